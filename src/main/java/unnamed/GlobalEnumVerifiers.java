/*
 * Holds one shared EnumVerifiers.Range built with 3; the private constructor prevents instances.
 */
package unnamed;

/** Enum verifiers of app-wide message fields; see {@link EnumVerifiers.Range}. */
public final class GlobalEnumVerifiers {
    private GlobalEnumVerifiers() {}

    public static final EnumVerifiers.Range deviceInfoSecondaryVerifier = new EnumVerifiers.Range(3);
}
