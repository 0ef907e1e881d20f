/*
 * Drives the service with binder transactions, opens a preferences file through
 * ContextBoundProvider, then clicks through the Debug Options menu, printing the results rather
 * than asserting them.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Bundle;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Runs the library once as an app uses it, with Robolectric as its host, and prints replies. */
@RunWith(RobolectricTestRunner.class)
public final class Example {

  @Test
  public void run() throws Exception {
    // LibraryTest's field initialisers build the SDK, the service and the activity, and its call
    // helper does the parceling.
    LibraryTest app = new LibraryTest();
    app.call(3, "app", "purchase", new Bundle());
    app.call(4, "app", "level", new ObjectWrapper.Stub(7L));
    // The activity travels wrapped as a binder, and the null screen class is written as a null
    // string.
    app.call(15, new ObjectWrapper.Stub(app.activity), "Home", null);
    System.out.println("events " + app.sdk.events + ", properties "
        + app.call(5, "app", null, 0).readHashMap(null) + ", screen "
        + app.call(10).readString() + ", app id " + app.call(16).readString());
    Object config = new ContextBoundProvider(
        () -> new ConfigHolder("config"), new ContextModule(app.activity), null).provide();
    // Compares by identity, since a Context hands out one SharedPreferences instance per file
    // name.
    System.out.println("opened config: "
        + (((TaskFuture) config).get() == app.activity.getSharedPreferences("config", 0)));

    DebugState state = new DebugState(app.activity, "campaign=spring+sale&creative=42");
    AlertDialog menu = new AlertDialog.Builder(app.activity).setItems(new String[] {
        "Ad Information", "Creative Preview", "Troubleshooting", "Refresh", "Clear"},
        new DebugOptionsClickListener(state, 0, 1, 2, 3, 4)).show();
    for (int item : new int[] {0, 1, 3, 4}) {
      menu.show();
      shadowOf(menu).clickOnItem(item);
      // Waits for the single background thread: once this no-op finishes, every task queued before
      // it has run.
      ThreadPools.backgroundExecutor.submitTask(() -> null).get();
      System.out.println(item == 0 ? shadowOf(ShadowAlertDialog.getLatestAlertDialog())
          .getMessage() : "mode after item " + item + ": " + state.controller.mode);
    }
  }
}
