/*
 * Writes info and warning messages to logcat under the fixed tag unnamed.
 */
package unnamed;

import android.util.Log;

public final class Logger {
  public static void info(String message) {
    Log.i("unnamed", message);
  }

  public static void warn(String message) {
    Log.w("unnamed", message);
  }
}
