/*
 * Guards a suspended call with one atomic flag: whichever of resumeWith and cancel flips it first
 * wins, so the delegate is resumed at most once and never after cancel.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** A suspended call that can be cancelled; it is resumed at most once, and not after cancellation. */
public class CancellableSuspendedCall implements SuspendedCall {
    private final SuspendedCall delegate;
    private final AtomicBoolean done = new AtomicBoolean();

    public CancellableSuspendedCall(SuspendedCall delegate) {
        this.delegate = delegate;
    }

    @Override
    public void resumeWith(Object result) {
        if (done.compareAndSet(false, true)) {
            delegate.resumeWith(result);
        }
    }

    /** Cancels the call; later results are dropped. */
    public boolean cancel() {
        // False if the call was already resumed or cancelled: resume then cancel gives false.
        return done.compareAndSet(false, true);
    }

    public boolean isActive() {
        return !done.get();
    }
}
