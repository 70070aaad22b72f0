/*
 * Binder stub that a remote service calls back into to finish the task owned by a
 * CompletionSource.
 */
package services;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import api.StatusException;

import com.google.android.gms.common.api.Status;

import tasks.CompletionSource;

/**
 * The service calls back with one int status code: 0 completes the task, any other fails it.
 */
public class TaskCallbackStub extends Binder {
    private final CompletionSource source;

    public TaskCallbackStub(int type, CompletionSource source) {
        this.source = source;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Any other code goes to Binder's default handling.
        if (code != FIRST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        // Reads one int and nothing else. For example, 7 fails the task with a StatusException
        // whose message is "Status 7".
        int statusCode = data.readInt();
        if (statusCode == 0) {
            source.setResult(null);
        } else {
            source.setException(new StatusException(new Status(statusCode)));
        }
        // Returning true tells the binder the transaction was handled.
        return true;
    }
}
