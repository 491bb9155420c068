/*
 * Forwards unchanged to MessageUtils.deepEquals and deepHashCode; any change to how these messages
 * compare or hash belongs there.
 */
package unnamed;

/** Equality and hash of the ads channel messages; see {@link MessageUtils}. */
public final class AdsPigeonUtils {
    private AdsPigeonUtils() {}

    public static boolean valuesEqual(Object a, Object b) {
        return MessageUtils.deepEquals(a, b);
    }

    public static int hashValues(Object[] values) {
        return MessageUtils.deepHashCode(values);
    }
}
