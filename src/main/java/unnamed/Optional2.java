/*
 * Adds only a factory that rejects null; the protected constructor lets Optional extend this class
 * while passing the value through to OptionalValue.
 */
package unnamed;

/** An {@link OptionalValue} under the name the contact-suggestion code uses. */
public class Optional2<T> extends OptionalValue<T> {

    protected Optional2(T value) {
        super(value);
    }

    /** A present value; {@code value} must not be null. */
    public static <T> Optional2<T> of(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return new Optional2<>(value);
    }
}
