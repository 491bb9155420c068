/*
 * validate runs the value's own check and returns the same instance, so the call can wrap an
 * expression inline.
 */
package unnamed;

/** Runs a value's own validation; an invalid value throws. */
public final class Validators {
    private Validators() {}

    public static <T extends Validatable> T validate(T value) {
        value.validate();
        return value;
    }
}
