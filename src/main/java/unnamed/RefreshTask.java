/*
 * Reloads the saved debug mode into the controller's cache; needs prior activation.
 */
package unnamed;

public final class RefreshTask implements Runnable {
  public final DebugState state;

  public RefreshTask(DebugState state) {
    this.state = state;
  }

  @Override
  public final void run() {
    state.controller.refresh();
  }
}
