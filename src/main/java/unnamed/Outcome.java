/*
 * An untyped result wrapper: value is either the success object or an OutcomeFailure, and
 * exceptionOf tells them apart by a type check.
 */
package unnamed;

/**
 * Result of an operation: {@link #value} is the success value or an {@link OutcomeFailure}
 * holding the exception. Subclasses name the kind of outcome, e.g. {@link SuccessOutcome}.
 */
public class Outcome {
    public final Object value;

    public Outcome(Object value) {
        this.value = value;
    }

    /** Returns the exception held by a failure value, or null for a success value. */
    public static Throwable exceptionOf(Object value) {
        // A null value is not an OutcomeFailure, so it reads as a success and yields null.
        return value instanceof OutcomeFailure ? ((OutcomeFailure) value).exception : null;
    }
}
