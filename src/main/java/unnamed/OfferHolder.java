/*
 * Keeps one value, fixed at construction, in a public final field.
 */
package unnamed;

/** Holds the offer info being built. */
public final class OfferHolder {
    public final Object value;

    public OfferHolder(Object value) {
        this.value = value;
    }
}
