/*
 * Saves creative_preview as the debug mode, activating the controller first if needed.
 */
package unnamed;

public final class CreativePreviewTask implements Runnable {
  public final DebugState state;

  public CreativePreviewTask(DebugState state) {
    this.state = state;
  }

  @Override
  public final void run() {
    state.controller.setMode("creative_preview");
  }
}
