/*
 * Static helpers: B returns its argument after failing fast on null, and aH forwards a test tag to
 * SemanticsHelpers.
 */
package unnamed;

/** Null checks of the micro-app web client ({@link #B}); the test tag of a widget node ({@link #aH}). */
public final class dhe {
    private dhe() {}

    public static <T> T B(T value) {
        if (value == null) {
            // No message is attached; returning the value lets the check sit inside an expression.
            throw new NullPointerException();
        }
        return value;
    }

    /** Sets the test tag of a widget's node. */
    public static void aH(SemanticsReceiver receiver, String tag) {
        SemanticsHelpers.applyTag(receiver, tag);
    }
}
