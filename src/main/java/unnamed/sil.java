/*
 * Bridges blocking code to a suspending block: it runs the block and, if the block suspends, waits
 * on a latch for the result.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

/** Coroutine builders. */
public final class sil {
    private sil() {
    }

    /**
     * Runs the block on the calling thread and blocks until it completes: the block is invoked
     * with no scope and a completion continuation in the given context; a value returned
     * directly (not {@link sli#SUSPENDED}) is the result, otherwise the thread waits for the
     * completion to be resumed. A failure ({@link ResultFailure}) is thrown.
     */
    public static Object v(sgf context, shw block) {
        final CountDownLatch done = new CountDownLatch(1);
        // A one-element array lets the anonymous completion hand its result back to this method.
        final Object[] outcome = new Object[1];
        sga completion = new sga() {
            @Override
            public sgf getContext() {
                return context;
            }

            @Override
            public void resumeWith(Object result) {
                outcome[0] = result;
                // The result is stored before the count-down, so the waiting thread sees it once
                // await returns.
                done.countDown();
            }
        };
        Object result = block.invoke(null, completion);
        // A direct result skips the wait; the latch is waited on only when the block returned the
        // marker.
        if (result == sli.SUSPENDED) {
            try {
                done.await();
            } catch (InterruptedException e) {
                // Restores the interrupt flag before failing, so callers further up the stack
                // still see the interruption.
                Thread.currentThread().interrupt();
                throw new IllegalStateException(e);
            }
            result = outcome[0];
        }
        // A ResultFailure is rethrown here; any other value is returned as it is.
        CoroutineResults.throwOnFailure(result);
        return result;
    }
}
