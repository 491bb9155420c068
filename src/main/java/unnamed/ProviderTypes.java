/*
 * Static helper that passes the number to ObjectUtils.forNumber with 16 as the second argument.
 */
package unnamed;

/**
 * Code of an e-money provider type (numbers 0 to 15); see {@link ObjectUtils#forNumber(int, int)}.
 */
public final class ProviderTypes {
    private ProviderTypes() {}

    public static int forNumber(int number) {
        return ObjectUtils.forNumber(number, 16);
    }
}
