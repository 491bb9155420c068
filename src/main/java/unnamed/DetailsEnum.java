/*
 * One shared range verifier constructed with 4; the check itself is done by EnumVerifiers.Range.
 */
package unnamed;

/** The enum verifier of payment details messages; see {@link EnumVerifiers.Range}. */
public final class DetailsEnum {
    public static final EnumVerifiers.Range verifier = new EnumVerifiers.Range(4);

    private DetailsEnum() {}
}
