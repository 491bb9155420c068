/*
 * Present value that refuses null and keeps the same object in two places.
 */
package unnamed;

/** A value known to be present, held in {@link #reference} (and in {@link OptionalValue#value}). */
public final class PresentValue extends OptionalValue<Object> {
    public final Object reference;

    public PresentValue(Object reference) {
        super(reference);
        // The check comes after super because Java requires the superclass call first. So the
        // superclass sees a null value before the NullPointerException is thrown.
        if (reference == null) {
            throw new NullPointerException();
        }
        this.reference = reference;
    }
}
