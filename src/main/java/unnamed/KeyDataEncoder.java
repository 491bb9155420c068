/*
 * Static pass-throughs to ObjectUtils, BlockingExecutor and MessageUtils: a sampler type's proto
 * number, the browser package for Custom Tabs, deep equality and hashing, and error wrapping for
 * message replies. Each method adds nothing to the call it forwards.
 */
package unnamed;

import android.content.Context;
import java.util.ArrayList;

/**
 * Sampler type numbers, the Custom Tabs browser, and equality, hash and error replies of messages.
 */
public final class KeyDataEncoder {
    private KeyDataEncoder() {}

    /** The proto number of a sampler type code. */
    public static int encodeSamplerType(int code) {
        return ObjectUtils.numberOf(code);
    }

    public static String findCustomTabsPackage(Context context) {
        return BlockingExecutor.findBrowserPackage(context);
    }

    public static boolean objectsEqual(Object a, Object b) {
        return MessageUtils.deepEquals(a, b);
    }

    /**
     * The whole values array goes to the deep hash as one argument.
     */
    public static int hashOf(Object[] values) {
        return MessageUtils.deepHashCode(values);
    }

    public static ArrayList wrapError(Throwable error) {
        return MessageUtils.wrapError(error);
    }
}
