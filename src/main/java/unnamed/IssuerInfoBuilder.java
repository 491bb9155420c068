/*
 * build returns the same instance the holder wraps, so later edits made through the holder also
 * change results already built.
 */
package unnamed;

/** Builds an {@link IssuerInfo}; callers fill the held value in place. */
public final class IssuerInfoBuilder {
    private final IssuerInfo value = new IssuerInfo();
    /** Holds the issuer info being built. */
    public final MessageHolder holder = new MessageHolder(value);

    public IssuerInfo build() {
        return value;
    }
}
