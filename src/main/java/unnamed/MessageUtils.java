/*
 * Static helpers for generated channel messages. Equality and hashing go through PigeonUtils, so
 * arrays, lists and maps compare by content. wrapError turns a throwable into the three-item reply
 * list of code, message and details.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Equality, hashing and error lists of the generated channel messages, through the structural
 * comparison of {@link PigeonUtils} (arrays, lists and maps compare by content).
 */
public final class MessageUtils {
    private MessageUtils() {}

    public static boolean deepEquals(Object first, Object second) {
        return PigeonUtils.INSTANCE.deepEquals(first, second);
    }

    public static boolean safeEquals(Object first, Object second) {
        return deepEquals(first, second);
    }

    /** A content hash of the values, in order. */
    public static int hash(Object... values) {
        // The varargs are wrapped in a list, so the hash depends on their order; hash(a, b) is
        // generally not equal to hash(b, a).
        return PigeonUtils.INSTANCE.deepHashCode(Arrays.asList(values));
    }

    /** The content hash of the fields array. */
    public static int deepHashCode(Object[] fields) {
        return PigeonUtils.INSTANCE.deepHashCode(fields);
    }

    /**
     * The error reply of a channel call: [code, message, details] (a MonetError or ErrorCodeException
     * gives its code, a PluginException2 its code and details).
     */
    public static ArrayList wrapError(Throwable error) {
        // The types are checked in this order, and the first match decides the code. The two
        // code-only exception types leave details null. Any other throwable falls back to
        // PigeonUtils's own error list, copied into a new ArrayList.
        if (error instanceof PluginException2) {
            PluginException2 e = (PluginException2) error;
            return new ArrayList(Arrays.asList(e.code, e.getMessage(), e.details));
        }
        if (error instanceof MonetError) {
            return new ArrayList(Arrays.asList(((MonetError) error).code, error.getMessage(), null));
        }
        if (error instanceof ErrorCodeException) {
            return new ArrayList(Arrays.asList(((ErrorCodeException) error).code, error.getMessage(), null));
        }
        return new ArrayList(PigeonUtils.wrapError(error));
    }

    public static ArrayList throwableToList(Throwable error) {
        return wrapError(error);
    }
}
