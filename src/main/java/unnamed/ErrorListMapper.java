/*
 * Gathers three names for the same error-reply wrapping plus deep equality and hashing. Every
 * method delegates to MessageUtils, so each caller gets the same results.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Error replies of channel calls and the equality and hash of their messages; see {@link
 * MessageUtils}.
 */
public final class ErrorListMapper {
    private ErrorListMapper() {}

    public static ArrayList map(Throwable error) {
        return MessageUtils.wrapError(error);
    }

    public static ArrayList toErrorList(Throwable error) {
        return MessageUtils.wrapError(error);
    }

    public static ArrayList wrapError(Throwable error) {
        return MessageUtils.wrapError(error);
    }

    /**
     * Compares nested values element by element through MessageUtils.deepEquals rather than by
     * reference.
     */
    public static boolean equal(Object a, Object b) {
        return MessageUtils.deepEquals(a, b);
    }

    /**
     * Pairs with equal: values that compare equal must hash alike, so both go through
     * MessageUtils.
     */
    public static int hash(Object[] values) {
        return MessageUtils.deepHashCode(values);
    }
}
