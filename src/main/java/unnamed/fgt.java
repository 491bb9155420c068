/*
 * The first of b or c to count the one-shot latch down under the object's lock wins, and later
 * completions change nothing. a waits on the latch, then reads the stored outcome under the same
 * lock, so it sees the writes made before countDown.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;

/**
 * Result of an asynchronous Play services call: completes once, with a result or a failure.
 */
public final class fgt {
    private final CountDownLatch done = new CountDownLatch(1);
    private Object result;
    private Exception failure;

    /** Completes with result; false if already complete. */
    public synchronized boolean b(Object value) {
        // Checking the count under the lock makes the check and the countDown one atomic step
        // against c.
        if (done.getCount() == 0) {
            return false;
        }
        result = value;
        done.countDown();
        return true;
    }

    /** Completes with a failure; false if already complete. */
    public synchronized boolean c(Exception e) {
        if (done.getCount() == 0) {
            return false;
        }
        failure = e;
        done.countDown();
        return true;
    }

    /** Waits for completion and returns the result, or throws the failure. */
    public Object a() throws ExecutionException, InterruptedException {
        // Waits outside the lock, so b and c can still take the lock and complete.
        done.await();
        synchronized (this) {
            // Only c sets failure, so a non-null value means the call failed; it becomes the cause
            // of the ExecutionException.
            if (failure != null) {
                throw new ExecutionException(failure);
            }
            return result;
        }
    }
}
