/*
 * Converts a web payment integration type code to its stored proto number by delegating to
 * ObjectUtils.numberOf.
 */
package unnamed;

/**
 * The proto number stored for a web payment integration type code; see {@link
 * ObjectUtils#numberOf}.
 */
public final class IntegrationTypes {
    private IntegrationTypes() {}

    public static int toStoredValue(int code) {
        return ObjectUtils.numberOf(code);
    }
}
