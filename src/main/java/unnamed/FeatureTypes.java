/*
 * Maps a raw contact feature type number to its code through ObjectUtils.forNumber, passing a
 * count of 16.
 */
package unnamed;

/**
 * Code of a contact feature type (numbers 0 to 15); see {@link ObjectUtils#forNumber(int, int)}.
 */
public final class FeatureTypes {
    private FeatureTypes() {}

    public static int forNumber(int number) {
        return ObjectUtils.forNumber(number, 16);
    }
}
