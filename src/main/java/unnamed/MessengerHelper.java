/*
 * Keeps one helper per process, built lazily by the factory that setFactory installs; getInstance
 * throws IllegalStateException if none is set. Both static methods lock the class, so the first
 * caller's context builds the instance, and later contexts, or a factory set afterwards, do not
 * replace it.
 */
package unnamed;

import android.content.Context;
import java.util.concurrent.atomic.AtomicInteger;

/** Sends registration requests to Play services over a messenger; one helper per process. */
public abstract class MessengerHelper {
    private static MessengerHelper instance;
    private static Factory factory;

    private final Context context;
    private final AtomicInteger nextId = new AtomicInteger();

    protected MessengerHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Sets how the process helper is made; must be called before {@link #getInstance}. */
    public static synchronized void setFactory(Factory newFactory) {
        factory = newFactory;
    }

    public static synchronized MessengerHelper getInstance(Context context) {
        if (instance == null) {
            if (factory == null) {
                throw new IllegalStateException("No messenger factory set");
            }
            instance = factory.create(context);
        }
        return instance;
    }

    /** A new id for the next request. */
    public int nextRequestId() {
        // Atomic, so concurrent callers get distinct ids, counting up from 0; past
        // Integer.MAX_VALUE the value wraps to negative.
        return nextId.getAndIncrement();
    }

    /** Sends the request; the task completes with the response bundle. */
    public abstract PendingTask send(RegistrationRequest request);

    /** Makes the process helper. */
    public interface Factory {
        MessengerHelper create(Context context);
    }
}
