/*
 * Holds the context and an AtomicReference to the service connection, which starts null. The
 * atomic reference lets threads set or take the connection without a lock.
 */
package unnamed;

import android.content.Context;
import android.content.ServiceConnection;

import java.util.concurrent.atomic.AtomicReference;

/** A binding to the restore progress service: the context it was bound from and the live connection (null once unbound). */
public final class ProgressServiceBinder {
    public static final Logger log = Logger.create("RestoreProgressServiceBinder");
    public final Context context;
    public final AtomicReference<ServiceConnection> connection = new AtomicReference<>();

    public ProgressServiceBinder(Context context) {
        this.context = context;
    }
}
