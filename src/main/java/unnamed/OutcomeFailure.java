/*
 * Abstract, so only concrete failure kinds are created; the exception is set once at construction.
 */
package unnamed;

/** Marks an outcome that is a failure; {@link #exception} is its cause. */
public abstract class OutcomeFailure {
    public final Throwable exception;

    protected OutcomeFailure(Throwable exception) {
        this.exception = exception;
    }
}
