/*
 * Minimal binder proxy. obtainData starts a Parcel stamped with the interface descriptor, and
 * transactOneway sends it without waiting for a reply and then recycles it.
 */
package services;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteService {
    private final IBinder remote;
    private final String descriptor;

    public RemoteService(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    public Parcel obtainData() {
        Parcel data = Parcel.obtain();
        // The token must be written first so the remote side can check which interface the caller
        // expects.
        data.writeInterfaceToken(descriptor);
        return data;
    }

    public void transactOneway(Parcel data, int code) {
        try {
            // A one-way call has no reply parcel and returns without waiting for the remote side.
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        } finally {
            // Recycled even when the call fails, so the caller must not touch data after this
            // call.
            data.recycle();
        }
    }
}
