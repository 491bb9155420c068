/*
 * Holds one shared range verifier constructed with 2; the check itself is done by
 * EnumVerifiers.Range.
 */
package unnamed;

/**
 * The enum verifier of the depth mode field of dimensions messages; see {@link
 * EnumVerifiers.Range}.
 */
public final class DepthMode {
    public static final EnumVerifiers.Range VERIFIER = new EnumVerifiers.Range(2);

    private DepthMode() {}
}
