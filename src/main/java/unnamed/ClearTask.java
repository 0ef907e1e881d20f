/*
 * Removes the saved debug mode; the controller must already be activated.
 */
package unnamed;

public final class ClearTask implements Runnable {
  public final DebugState state;

  public ClearTask(DebugState state) {
    this.state = state;
  }

  @Override
  public final void run() {
    state.controller.clear();
  }
}
