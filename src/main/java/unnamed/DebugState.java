/*
 * Each state builds its own DebugController, so cached modes belong to one state while the
 * debug_options file is shared.
 */
package unnamed;

import android.content.Context;

public final class DebugState {
  public final Context context;
  public final String adDebugInfo;
  public final DebugController controller;

  public DebugState(Context context, String adDebugInfo) {
    this.context = context;
    this.adDebugInfo = adDebugInfo;
    this.controller = new DebugController(context);
  }
}
