/*
 * Saves troubleshooting as the debug mode, activating the controller first if needed.
 */
package unnamed;

public final class TroubleshootingTask implements Runnable {
  public final DebugState state;

  public TroubleshootingTask(DebugState state) {
    this.state = state;
  }

  @Override
  public final void run() {
    state.controller.setMode("troubleshooting");
  }
}
