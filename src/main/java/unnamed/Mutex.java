/*
 * Guards its locked flag and waiter queue with this object's monitor. lock either claims a free
 * mutex or queues the caller. unlock passes ownership straight to the oldest waiter.
 */
package unnamed;

import kotlin.Unit;

import java.util.ArrayDeque;

/**
 * A coroutine mutex (ChimeSyncer serializes retries with it): {@link #lock} takes it at once when
 * it is free, else queues the continuation and suspends; {@link #unlock} hands it to the next
 * queued continuation, resuming that one, or frees it.
 */
public final class Mutex {
    /**
     * Continuations waiting for the lock, oldest first; poll takes them in arrival order.
     */
    private final ArrayDeque<Continuation> waiters = new ArrayDeque<>();
    private boolean locked;

    /** Unit when the lock was taken at once, else COROUTINE_SUSPENDED (the continuation resumes once it holds the lock). */
    public Object lock(Continuation continuation) {
        synchronized (this) {
            if (!locked) {
                locked = true;
                return Unit.INSTANCE;
            }
            waiters.add(continuation);
        }
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    /** Releases the lock; it is an IllegalStateException to unlock a free mutex. */
    public Object unlock() {
        Continuation next;
        synchronized (this) {
            if (!locked) {
                throw new IllegalStateException("This mutex is not locked");
            }
            // When a waiter exists, locked stays true and ownership passes directly to it, so no
            // other caller can take the mutex between release and resume.
            next = waiters.poll();
            if (next == null) {
                locked = false;
            }
        }
        if (next != null) {
            // Resumed outside the synchronized block, so the waiter's code does not run while this
            // monitor is held.
            next.resumeWith(Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }

    public synchronized boolean isLocked() {
        return locked;
    }
}
