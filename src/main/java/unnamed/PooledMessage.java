/*
 * Holds one untyped payload in message and recycles instances through the shared MessagePool list,
 * capped at 50. obtain takes the last pooled instance or makes a new one. recycle clears the
 * payload and returns the instance to the pool. send posts the payload as an android Message
 * before recycling. Callers must cast message back to whatever type they stored.
 */
package unnamed;

import android.os.Message;
import android.os.SystemClock;

import com.google.android.material.behavior.SwipeDismissBehavior;

import j$.time.Instant;

import java.util.List;

public final class PooledMessage {

    public Object message;

    public PooledMessage(SwipeDismissBehavior behavior) {
        behavior.d = SwipeDismissBehavior.v(0.1F);
        behavior.e = SwipeDismissBehavior.v(0.6F);
        behavior.c = 0;
    }

    public static Instant uptimeInstant() {
        return Instant.ofEpochMilli(SystemClock.uptimeMillis());
    }

    public PooledMessage(Result x) {
        this.message = x;
    }

    public
    PooledMessage() {

    }

    public PooledMessage(int i) {
    }

    public static synchronized PooledMessage obtain() {
        // Each caller gets its own instance, reused from the pool when one is available.
        List<PooledMessage> pool = MessagePool.pool;
        // The list's own lock guards the pool, and recycle uses the same lock.
        synchronized (pool) {
            if (!pool.isEmpty()) {
                return pool.remove(pool.size() - 1);
            }
        }
        return new PooledMessage(0);
    }


    public final boolean isBound() {
        synchronized (this) {
            return message != null;
        }
    }

    public final void recycle() {
        // Cleared first, so a reused instance reports isBound false until it gets a new payload.
        message = null;
        List<PooledMessage> pool = MessagePool.pool;
        synchronized (pool) {
            // Once 50 instances are pooled, further ones are simply dropped.
            if (pool.size() < 50) {
                pool.add(this);
            }
        }
    }


    public final synchronized TimedEntry getHolder() {
        if (message == null) {
            // The method lock stops two callers from each creating a holder.
            message = new TimedEntry(Preconditions2.wrap(new Spec(5)), PooledMessage.uptimeInstant());
        }
        return (TimedEntry) message;
    }


    public final void send() {
        ((Message) message).sendToTarget();
        recycle();
    }

    // Stores the value with a fully opaque alpha channel.
    public final void setFlags(int flags) {
        // For example, 0x123456 is stored as 0xff123456.
        message = flags | 0xff000000;
    }

    public final CameraManagerWrapper toSnapshot() {
        return new CameraManagerWrapper(message);
    }

}
