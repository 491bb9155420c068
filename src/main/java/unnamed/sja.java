/*
 * Throws CancellationException from q when a context's job has stopped. Only an sgf context is
 * looked up, and only a CancellableSuspendedCall stored under sja.class counts as its job.
 */
package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Cancellation checks for coroutine contexts. The job of a context is its element under
 * {@code sja.class}: a {@link CancellableSuspendedCall} that is no longer active means the
 * coroutine was cancelled.
 */
public final class sja {
    private sja() {}

    /** Throws {@link CancellationException} when the job of {@code context} is no longer active. */
    public static void q(Object context) {
        // Any other context, null included, passes without a check.
        if (!(context instanceof sgf)) {
            return;
        }
        Object job = ((sgf) context).get(sja.class);
        if (job instanceof CancellableSuspendedCall && !((CancellableSuspendedCall) job).isActive()) {
            throw new CancellationException("Job was cancelled");
        }
    }
}
