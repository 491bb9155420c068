/*
 * Package-private immutable pair of the interrupt flag and the cause, stored when a future is
 * cancelled.
 */
package unnamed;

/** The value a {@link BaseFuture} holds once cancelled: whether to interrupt, and the cause. */
final class CancelledValue {
    final boolean interrupted;
    final Throwable cause;

    CancelledValue(boolean interrupted, Throwable cause) {
        this.interrupted = interrupted;
        this.cause = cause;
    }
}
