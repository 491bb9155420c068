package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * One call to Play's integrity service, run on its binder: sends the app's package and the
 * call's request bundle under the call's transaction code, and completes the call's task from
 * the answer bundle ("error" holds a failure's code).
 */
public abstract class IntegrityCall {
    public static final String DESCRIPTOR = "com.google.android.play.core.integrity.protocol.IIntegrityService";

    protected final IntegrityService service;
    private final PlayTaskSource<?> source;

    protected IntegrityCall(IntegrityService service, PlayTaskSource<?> source) {
        this.service = service;
        this.source = source;
    }

    /** The transaction code of the call. */
    protected abstract int code();

    protected abstract Bundle request();

    /** Completes the task from a successful answer. */
    protected abstract void onAnswer(Bundle answer);

    /** The exception a failure with {@code code} is reported as. */
    protected abstract Exception error(int code, Throwable cause);

    final void run(IBinder binder) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeString(service.packageName);
            data.writeBundle(request());
            binder.transact(code(), data, reply, 0);
            reply.readException();
            Bundle answer = reply.readBundle(getClass().getClassLoader());
            if (answer == null) {
                fail(-100);
            } else if (answer.containsKey("error")) {
                fail(answer.getInt("error"));
            } else {
                onAnswer(answer);
            }
        } catch (RemoteException | RuntimeException e) {
            source.trySetException(error(-100, e));
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    final void fail(int code) {
        source.trySetException(error(code, null));
    }
}
