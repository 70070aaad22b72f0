/*
 * Checks MessagingWrapper in four more roles. It holds a state replaced by priority rules, sends a
 * request over a Binder and completes a task from the reply, turns a task's outcome into a Status,
 * and puts a message body into a GET path. The Service fake replies through the callback binder
 * inside its own transaction, so each result can be checked right after the call.
 */
package app.messaging;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import api.StatusException;

import com.google.android.gms.common.api.Status;

import errors.InvalidStateError;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import results.StatusResultHolder;

import rpc.Headers;

import services.ApiClient;
import services.ClientContext;
import services.RemoteService;
import services.ServiceRequest;

import state.InitialState;
import state.PrioritizedState;
import state.ReplaceableState;
import state.State;
import state.TerminalState;

import tasks.CompletionSource;
import tasks.TaskImpl;

import transport.ClientStream;
import transport.TransportState;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class StateAndCallsTest {
    @Test
    public void updatesStateByPriority() {
        // Starts at the shared initial state; a replaceable state is replaced by the next update.
        MessagingWrapper holder = new MessagingWrapper(13);
        assertSame(InitialState.INSTANCE, holder.getState());
        State replaceable = new ReplaceableState(5);
        holder.updateState(replaceable);
        assertSame(replaceable, holder.getState());
        State two = new PrioritizedState(2);
        holder.updateState(two);
        // An update of equal priority 2 keeps the state already held.
        holder.updateState(new PrioritizedState(2));
        assertSame(two, holder.getState());
        State terminal = new TerminalState(3);
        holder.updateState(terminal);
        // Once the state is terminal, even priority 9 does not replace it.
        holder.updateState(new PrioritizedState(9));
        assertSame(terminal, holder.getState());
        assertThrows(NullPointerException.class, () -> holder.updateState(null));

        MessagingWrapper other = new MessagingWrapper(13);
        // Moving from a plain State to a prioritized one throws InvalidStateError.
        other.updateState(new State(1));
        assertThrows(InvalidStateError.class, () -> other.updateState(new PrioritizedState(5)));
    }

    /** Plays the remote service: reads the request and calls the callback back with a status. */
    private static class Service extends Binder {
        /**
         * Request values read after the callback, in read order.
         */
        final List<Object> read = new ArrayList<>();
        /**
         * Transaction code and flags of the last call.
         */
        int code;
        int flags;
        /**
         * Status code sent back to the callback; 0 by default.
         */
        int status;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            this.code = code;
            this.flags = flags;
            data.enforceInterface("test.Service");
            IBinder callback = data.readStrongBinder();
            read.add(data.readInt());
            read.add(data.readString());
            read.add(data.readStrongBinder());
            Parcel answer = Parcel.obtain();
            answer.writeInt(status);
            try {
                callback.transact(FIRST_CALL_TRANSACTION, answer, null, 0);
            } catch (Exception e) {
                throw new RuntimeException(e);
            } finally {
                answer.recycle();
            }
            return true;
        }
    }

    @Test
    public void sendsRemoteRequest() {
        Service service = new Service();
        ApiClient client = new ApiClient(new RemoteService(service, "test.Service"));
        MessagingWrapper request = new MessagingWrapper(new ClientContext(), new ServiceRequest("payload"));
        CompletionSource ok = new CompletionSource();
        request.sendRequest(client, ok);
        // The request goes as transaction code 2, one-way, carrying 1, the payload and a null
        // binder.
        assertEquals(2, service.code);
        assertEquals(IBinder.FLAG_ONEWAY, service.flags);
        assertEquals("[1, payload, null]", service.read.toString());
        assertTrue(ok.task.isSuccessful());

        // Status 16 fails the task with a StatusException holding code 16, whereas 0 let it
        // succeed.
        service.status = 16;
        CompletionSource failed = new CompletionSource();
        request.sendRequest(client, failed);
        assertFalse(failed.task.isSuccessful());
        assertEquals(16, ((StatusException) failed.task.getException()).status.getStatusCode());
    }

    @Test
    public void reportsTaskStatus() {
        // The listener maps success to RESULT_SUCCESS, a cancel to RESULT_CANCELED with failed
        // set, a StatusException to its own Status, and any other exception to
        // RESULT_INTERNAL_ERROR.
        StatusResultHolder holder = new StatusResultHolder();
        MessagingWrapper listener = new MessagingWrapper(holder, 0);
        CompletionSource source = new CompletionSource();
        source.setResult("done");
        listener.onTaskComplete(source.task);
        assertSame(Status.RESULT_SUCCESS, holder.status);
        assertFalse(holder.failed);

        TaskImpl canceled = new TaskImpl();
        canceled.canceled = true;
        listener.onTaskComplete(canceled);
        assertSame(Status.RESULT_CANCELED, holder.status);
        assertTrue(holder.failed);

        Status own = new Status(7);
        source = new CompletionSource();
        source.setException(new StatusException(own));
        listener.onTaskComplete(source.task);
        assertSame(own, holder.status);

        source = new CompletionSource();
        source.setException(new IllegalStateException());
        listener.onTaskComplete(source.task);
        assertSame(Status.RESULT_INTERNAL_ERROR, holder.status);
    }

    @Test
    public void writesBodyIntoGetPath() {
        Headers headers = new Headers();
        ClientStream stream = new ClientStream("pkg.Service/Call", new TransportState());
        // With a body, the stream switches to GET and the path becomes a slash, the method, and ?
        // plus the body in Base64: "hi" gives aGk=. The headers object is passed on as it is.
        new MessagingWrapper(stream, 0).writeBody(headers, "hi".getBytes());
        assertTrue(stream.useGet);
        assertEquals("/pkg.Service/Call?aGk=", stream.state.path);
        assertSame(headers, stream.state.headers);

        ClientStream plain = new ClientStream("pkg.Service/Call", new TransportState());
        // A null body keeps the stream off GET with a bare path.
        new MessagingWrapper(plain, 0).writeBody(headers, null);
        assertFalse(plain.useGet);
        assertEquals("/pkg.Service/Call", plain.state.path);
    }
}
