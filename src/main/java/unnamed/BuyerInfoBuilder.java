/*
 * Builds a BuyerInfo by mutation. holder wraps the same instance that build returns, so edits made
 * through holder show in the result, and every build call returns that one object.
 */
package unnamed;

/** Builds a {@link BuyerInfo}; callers fill the held value in place. */
public final class BuyerInfoBuilder {
    private final BuyerInfo value = new BuyerInfo();
    /** Holds the buyer info being built. */
    public final ValueHolder holder = new ValueHolder(value);

    public BuyerInfo build() {
        return value;
    }
}
