/*
 * Writes a nullable Parcelable as an int flag: 0 for null, or 1 followed by the object's own data.
 * readParcelable reads it back in the same order.
 */
package app.cast.router;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelUtils {
  public static final int DEFAULT_FLAGS = 0;

  private ParcelUtils() {}

  public static <T extends Parcelable> T readParcelable(Parcel p, Parcelable.Creator<T> creator) {
    return p.readInt() == 0 ? null : creator.createFromParcel(p);
  }

  public static void writeParcelable(Parcel p, Parcelable value) {
    if (value == null) {
      p.writeInt(0);
    } else {
      p.writeInt(1);
      value.writeToParcel(p, DEFAULT_FLAGS);
    }
  }
}
