/*
 * Passes equality and hashing unchanged to MessageUtils, the same way ObjectHelpers does.
 */
package unnamed;

/** Equality and hash of channel message fields; see {@link MessageUtils}. */
public final class ObjectUtil {
    private ObjectUtil() {}

    public static boolean equal(Object a, Object b) {
        return MessageUtils.deepEquals(a, b);
    }

    public static int hash(Object... values) {
        return MessageUtils.hash(values);
    }
}
