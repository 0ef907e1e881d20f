/*
 * A task calls send once, and the waiting thread calls awaitBundle and then getResult to pull the
 * typed value stored under RESULT.
 */
package unnamed;

import android.os.Bundle;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

/** Hands one Bundle from a task to the binder thread waiting for it. */
public final class BundleReceiver {
  public static final String RESULT = "r";
  public final BlockingQueue<Bundle> queue = new ArrayBlockingQueue<>(1);

  public final void send(Bundle bundle) {
    // The queue holds one Bundle, so offer silently drops a second send made before the first is
    // taken.
    queue.offer(bundle);
  }

  public final Bundle awaitBundle(long millis) {
    try {
      // Gives null both on timeout and on interrupt; the interrupt flag is set again so callers
      // further up still see it.
      return queue.poll(millis, TimeUnit.MILLISECONDS);
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
      return null;
    }
  }

  public static <T> T getResult(Bundle bundle, Class<T> type) {
    Object value = bundle == null ? null : bundle.get(RESULT);
    return type.isInstance(value) ? type.cast(value) : null;
  }
}
