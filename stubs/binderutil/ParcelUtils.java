// Stand-in for Play services' parcel helpers (the binder form of binder.ParcelWriter).
package binderutil;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import binder.ParcelWriter;

public final class ParcelUtils {
    public static void writeStrongBinder(Parcel parcel, IInterface value) {
        ParcelWriter.writeInterface(parcel, value);
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        ParcelWriter.writeParcelable(parcel, value);
    }
}
