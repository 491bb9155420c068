package unnamed;

/** A value known to be present, held in {@link #reference}. */
public final class PresentValue {
    public final Object reference;

    public PresentValue(Object reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        this.reference = reference;
    }
}
