/*
 * Suspend lambda that takes a ChimeSyncer's mutex and then runs retry with the captured bundle and
 * list. label tracks progress: 0 before locking, 1 while waiting for the lock, 2 while waiting for
 * retry. The working values are copied into fields before each suspension so that a resume can
 * restore them. The result is always Unit, and retry's own result is discarded.
 */
package unnamed;

import kotlin.Unit;

import android.os.Bundle;

import java.util.List;

final class BundleDispatchCoroutine extends SuspendLambda implements SuspendFunction2 {
    Object mutex;
    Object owner;
    Object bundle;
    Object list;
    int label;
    final ChimeSyncer owner2;
    final Bundle bundleArg;
    final List listArg;

    public BundleDispatchCoroutine(ChimeSyncer syncer, Bundle bundle, List list, Continuation continuation) {
        super(2, continuation);
        this.owner2 = syncer;
        this.bundleArg = bundle;
        this.listArg = list;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each call builds a fresh instance with the same captured syncer, bundle and list, so
        // separate invocations do not share label or saved fields.
        return new BundleDispatchCoroutine(owner2, bundleArg, listArg, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        Continuation<Unit> continuation = create((CoroutineScope) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        return ((BundleDispatchCoroutine) continuation).invokeSuspend(unit);
    }

    // Runs the retry while holding the syncer's lock, releasing it on every exit path.
    @Override
    public final Object invokeSuspend(Object value) {
        try {
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = this.label;
            Object mutex;
            l1: {
                Object list;
                Object bundle;
                Object owner;
                Throwable error;
                // Any label other than 0 and 1 is the resume after retry, where only the failure
                // check and the unlock remain.
                if (label != 0) {
                    if (label != 1) {
                        mutex = this.mutex;
                        try {
                            CoroutineResults.throwOnFailure(value);
                            break l1;
                        } catch (Throwable error2) {
                            error = error2;
                            ((Mutex) mutex).unlock();
                            throw error;
                        }
                    }
                    // Resumed after the lock was acquired, so the values saved before suspending
                    // are read back.
                    list = this.list;
                    bundle = this.bundle;
                    owner = this.owner;
                    mutex = this.mutex;
                    CoroutineResults.throwOnFailure(value);
                } else {
                    CoroutineResults.throwOnFailure(value);
                    ChimeSyncer syncer = this.owner2;
                    owner = syncer;
                    bundle = this.bundleArg;
                    list = this.listArg;
                    Mutex lock = syncer.mutex;
                    mutex = lock;
                    // These are saved before lock is called because, if it suspends, this method
                    // returns and the locals are lost.
                    this.mutex = mutex;
                    this.owner = owner;
                    this.bundle = bundle;
                    this.list = list;
                    this.label = 1;
                    if (lock.lock(this) == suspended) {
                        return suspended;
                    }
                }
                try {
                    this.mutex = mutex;
                    // The locals still hold these values for the retry call. Clearing the fields
                    // drops references the continuation would otherwise keep while retry is
                    // suspended.
                    this.owner = null;
                    this.bundle = null;
                    this.list = null;
                    this.label = 2;
                    int retries = ChimeSyncer.DEFAULT_RETRIES;
                    // If retry finishes without suspending, control leaves the block and the mutex
                    // is released now rather than on a later resume.
                    if (((ChimeSyncer) owner).retry((Bundle) bundle, (List) list, this) != suspended) {
                        break l1;
                    }
                    return suspended;
                } catch (Throwable error2) {
                    error = error2;
                }
                ((Mutex) mutex).unlock();
                throw error;
            }
            ((Mutex) mutex).unlock();
            suspended = Unit.INSTANCE;
            return suspended;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Throws any Throwable, checked or not, without declaring it, because the cast to the type
     * variable is unchecked.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
