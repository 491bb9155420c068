/*
 * Wraps a Throwable as a failed outcome, handing it to OutcomeFailure and keeping it in cause. Two
 * failures are equal, and hash alike, when their causes are equal. An IOException cause prints as
 * Failure(java.io.IOException: ...).
 */
package unnamed;

import java.io.Serializable;

/** The failed outcome of a computation, carried in place of its value with its {@link #cause}. */
public final class ResultFailure extends OutcomeFailure implements Serializable {
    public final Throwable cause;

    public ResultFailure(Throwable exception) {
        super(exception);
        this.cause = exception;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResultFailure && cause.equals(((ResultFailure) other).cause);
    }

    @Override
    public int hashCode() {
        return cause.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + cause + ")";
    }
}
