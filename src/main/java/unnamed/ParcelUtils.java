/*
 * Nullable Parcelable values travel behind an int marker, 0 for null and 1 for present, and
 * readers must consume them in the same order they were written.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelUtils {
  public static <T> T readParcelable(Parcel in, Parcelable.Creator<T> creator) {
    return in.readInt() == 0 ? null : creator.createFromParcel(in);
  }

  public static void writeParcelable(Parcel out, Parcelable value) {
    if (value == null) {
      out.writeInt(0);
    } else {
      out.writeInt(1);
      value.writeToParcel(out, 0);
    }
  }

  public static void enforceNoDataAvail(Parcel in) {
    int left = in.dataAvail();
    if (left > 0) {
      // For example, a 20-byte parcel read up to position 12 fails with Unread parcel data: 8.
      throw new BadParcelableException("Unread parcel data: " + left);
    }
  }
}
