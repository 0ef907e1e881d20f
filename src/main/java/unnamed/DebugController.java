/*
 * A null preferences field means the controller is not yet activated: refresh and clear need
 * activate first, while setMode activates itself. The fields are volatile, so values written by
 * executor tasks are seen on other threads.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** Keeps the debug mode picked in Debug Options in the app's preferences, so that it lasts. */
public final class DebugController {
  public final Context context;
  public volatile SharedPreferences preferences;
  public volatile String mode;

  public DebugController(Context context) {
    this.context = context;
  }

  public final boolean isActive() {
    return preferences != null;
  }

  public final void activate() {
    preferences = context.getSharedPreferences("debug_options", Context.MODE_PRIVATE);
  }

  public final void setMode(String mode) {
    if (!isActive()) {
      activate();
    }
    // apply changes the in-memory preferences at once and writes the file later, so a following
    // refresh already reads the new mode.
    preferences.edit().putString("mode", mode).apply();
    this.mode = mode;
  }

  public final void refresh() {
    mode = preferences.getString("mode", null);
  }

  public final void clear() {
    preferences.edit().remove("mode").apply();
    mode = null;
  }
}
