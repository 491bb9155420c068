/*
 * Holds one shared EnumVerifiers.Range built with 7; the class cannot be instantiated.
 */
package unnamed;

/** An enum verifier of message schemas; see {@link EnumVerifiers.Range}. */
public final class TypeVerifiers {
    public static final EnumVerifiers.Range typeVerifier = new EnumVerifiers.Range(7);

    private TypeVerifiers() {}
}
