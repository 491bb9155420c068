/*
 * Holds one shared EnumVerifiers.Range built with the bound 4, which several messages reuse
 * instead of building their own.
 */
package unnamed;

/** Enum verifiers shared by several device messages; see {@link EnumVerifiers.Range}. */
public final class SharedEnumVerifiers {
    private SharedEnumVerifiers() {}

    public static final EnumVerifiers.Range deviceInfoVerifier = new EnumVerifiers.Range(4);
}
