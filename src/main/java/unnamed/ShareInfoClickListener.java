/*
 * On any button, opens the system chooser titled Share for a plain-text send of the message,
 * started from the state's context.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

public final class ShareInfoClickListener implements DialogInterface.OnClickListener {
  public final DebugState state;
  public final String message;

  public ShareInfoClickListener(DebugState state, String message) {
    this.state = state;
    this.message = message;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    Intent send =
        new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, message);
    state.context.startActivity(Intent.createChooser(send, "Share"));
  }
}
