/*
 * One shared, stateless listener that dismisses whichever dialog it is attached to, whatever
 * button was pressed.
 */
package unnamed;

import android.content.DialogInterface;

public final class CloseClickListener implements DialogInterface.OnClickListener {
  public static final CloseClickListener INSTANCE = new CloseClickListener();

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
