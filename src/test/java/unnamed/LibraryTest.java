/*
 * Exercises the service end to end over its binder interface under Robolectric, along with the
 * preferences provider and the Debug Options flow. The call and click helpers hide the parceling
 * and the background waiting.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public final class LibraryTest {
  final MeasurementSdk sdk = new MeasurementSdk("app", "origin", 10);
  final MeasurementService service = new MeasurementService(new AppMeasurementImpl(sdk));
  final Activity activity = Robolectric.setupActivity(Activity.class);

  /** Transacts code with these arguments and returns the reply, past its exception header. */
  Parcel call(int code, Object... args) throws Exception {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    // The token must match the service's descriptor, or Stub.onTransact rejects the call with a
    // SecurityException.
    data.writeInterfaceToken(service.getInterfaceDescriptor());
    for (Object arg : args) {
      // Bundles go behind ParcelUtils's presence marker and Integers as ints; anything else, null
      // included, is cast and written as a String, so null becomes a null string.
      if (arg instanceof Bundle) {
        ParcelUtils.writeParcelable(data, (Bundle) arg);
      } else if (arg instanceof IBinder) {
        data.writeStrongBinder((IBinder) arg);
      } else if (arg instanceof Integer) {
        data.writeInt((Integer) arg);
      } else {
        data.writeString((String) arg);
      }
    }
    // Fails the test when the service reports the code as unhandled.
    assertTrue(service.transact(code, data, reply, 0));
    reply.readException();
    return reply;
  }

  private static Bundle named(String name) {
    Bundle bundle = new Bundle();
    bundle.putString("name", name);
    return bundle;
  }

  /** Clicks the Debug Options item, waits for the background pool, returns the latest dialog. */
  private static AlertDialog click(DebugState state, int which) throws Exception {
    new DebugOptionsClickListener(state, 0, 1, 2, 3, 4).onClick(null, which);
    // The no-op's completion shows that every task queued on the single background thread before
    // it has finished.
    ThreadPools.backgroundExecutor.submitTask(() -> null).get();
    return ShadowAlertDialog.getLatestAlertDialog();
  }

  @Test
  public void userPropertiesKeepLongsDoublesAndStrings() throws Exception {
    call(4, "app", "count", new ObjectWrapper.Stub(5L));
    call(4, "app", "ratio", new ObjectWrapper.Stub(0.5));
    call(4, "app", "city", new ObjectWrapper.Stub("Oslo"));
    call(4, "app", "flag", new ObjectWrapper.Stub(true));
    // Expects the long, double and string back while the boolean property is missing from the map.
    Map properties = call(5, "app", null, 0).readHashMap(null);
    assertEquals(Map.of("count", 5L, "ratio", 0.5, "city", "Oslo"), properties);
    assertEquals(10, call(6, "app").readInt());
  }

  @Test
  public void conditionalPropertiesAreSetListedAndCleared() throws Exception {
    call(7, named("a"));
    call(7, named("b"));
    call(8, "app", "a", new Bundle());
    List left = call(9, "app", null).readArrayList(null);
    assertEquals(1, left.size());
    assertEquals("b", ((Bundle) left.get(0)).getString("name"));
  }

  @Test
  public void screenAndIds() throws Exception {
    // Only a screen name is sent; the test expects the class to read back as the activity's simple
    // name, Activity.
    call(15, new ObjectWrapper.Stub(activity), "Home", null);
    assertEquals("Home", call(10).readString());
    assertEquals("Activity", call(11).readString());
    // Two id requests in a row must return strictly increasing values; the left call runs first.
    assertTrue(call(12).readLong() < call(12).readLong());
  }

  @Test
  public void binderErrorPaths() throws Exception {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    data.writeInterfaceToken(service.getInterfaceDescriptor());
    assertFalse(service.transact(99, data, reply, 0));
    // Rewinding to 0 overwrites the valid token with a wrong one in the same parcel.
    data.setDataPosition(0);
    data.writeInterfaceToken("wrong");
    // The SecurityException from the token check is expected in the reply rather than thrown here.
    service.transact(16, data, reply, 0);
    assertThrows(SecurityException.class, reply::readException);
    // The extra trailing string is expected to trip the unread-data check.
    assertThrows(BadParcelableException.class, () -> call(13, "unit", "left over"));
  }

  @Test
  public void provideOpensTheNamedPreferences() throws Exception {
    // The result is used as a TaskFuture whose value is the config preferences; commit makes the
    // write visible at once.
    Object future =
        new ContextBoundProvider(() -> new ConfigHolder("config"), new ContextModule(activity), null)
            .provide();
    ((SharedPreferences) ((TaskFuture) future).get()).edit().putString("key", "value").commit();
    assertEquals("value", activity.getSharedPreferences("config", 0).getString("key", null));
  }

  @Test
  public void adInformationShowsEachParameterAndShares() throws Exception {
    // a=b+c&d=e is expected to show as one name = value line per parameter, with + decoded to a
    // space and entries split by a blank line.
    AlertDialog dialog = click(new DebugState(activity, "a=b+c&d=e"), 0);
    assertEquals("Ad Information", shadowOf(dialog).getTitle());
    assertEquals("a = b c\n\nd = e", shadowOf(dialog).getMessage());
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // The chooser Intent carries the original send Intent under EXTRA_INTENT.
    Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(
        Intent.EXTRA_INTENT);
    assertEquals("a = b c\n\nd = e", send.getStringExtra(Intent.EXTRA_TEXT));

    dialog = click(new DebugState(activity, ""), 0);
    assertEquals("No debug information", shadowOf(dialog).getMessage());
    // With the application context no new dialog is expected, so the latest dialog is still the
    // previous one.
    assertSame(dialog, click(new DebugState(RuntimeEnvironment.getApplication(), "a=b"), 0));
  }

  @Test
  public void debugModesAreSavedRefreshedAndCleared() throws Exception {
    SharedPreferences saved = activity.getSharedPreferences("debug_options", 0);
    click(new DebugState(activity, null), 1);
    assertEquals("creative_preview", saved.getString("mode", null));

    // commit writes synchronously, so the refresh below is expected to load troubleshooting into
    // the cache.
    saved.edit().putString("mode", "troubleshooting").commit();
    DebugState state = new DebugState(activity, null);
    click(state, 3);
    assertEquals("troubleshooting", state.controller.mode);

    click(state, 4);
    assertNull(state.controller.mode);
    assertFalse(saved.contains("mode"));
  }
}
