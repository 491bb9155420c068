/*
 * Both methods pass their arguments unchanged to MessageUtils, so equality and hashing follow its
 * rules exactly.
 */
package unnamed;

/** Equality and hash of the audio channel messages; see {@link MessageUtils}. */
public final class ObjectHelpers {
    private ObjectHelpers() {}

    public static boolean equal(Object a, Object b) {
        return MessageUtils.deepEquals(a, b);
    }

    public static int hash(Object... values) {
        return MessageUtils.hash(values);
    }
}
