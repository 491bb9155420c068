/*
 * Maps a number to a payment result status code through ObjectUtils.forNumber, passing 17 as the
 * count of codes 0 to 16.
 */
package unnamed;

/** Code of a payment result status: UNKNOWN (0), OK (1), ... (numbers 0 to 16). */
public final class ProtoEnumHelpers {
    private ProtoEnumHelpers() {}

    public static int resultStatusForNumber(int number) {
        return ObjectUtils.forNumber(number, 17);
    }
}
