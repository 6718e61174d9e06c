// Stand-in for Play services' parcelable request payload (carries a bundle).
package client;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableData implements Parcelable {
    public final Bundle data = new Bundle();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeBundle(data);
    }
}
