/*
 * Parcelable request that holds one string and writes only that string.
 */
package services;

import android.os.Parcel;
import android.os.Parcelable;

public class ServiceRequest implements Parcelable {
    public final String data;

    public ServiceRequest(String data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        // Holds no file descriptors, so it reports no special content flags.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(data);
    }
}
