/*
 * An Outcome subclass that only passes its success value to Outcome's constructor.
 */
package unnamed;

/** Outcome of an operation that succeeded with {@link #value}. */
public final class SuccessOutcome extends Outcome {

    public SuccessOutcome(Object value) {
        super(value);
    }
}
