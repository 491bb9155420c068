/*
 * Writes fixed property keys into a SemanticsReceiver so callers never spell the keys themselves.
 * Each helper is a single set call that passes the value through unchanged.
 */
package unnamed;

/** Sets the common semantics properties (accessibility label, test tag) on a receiver. */
public final class SemanticsHelpers {
    private SemanticsHelpers() {}

    /** Sets the content description read by accessibility services. */
    public static void applyLabel(SemanticsReceiver receiver, String label) {
        receiver.set("ContentDescription", label);
    }

    /** Sets the tag that tests use to find the node. */
    public static void applyTag(SemanticsReceiver receiver, String tag) {
        receiver.set("TestTag", tag);
    }
}
