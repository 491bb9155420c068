/*
 * Static volatile flag, false by default, exposed read-only through getBooleanValue.
 */
package unnamed;

/** Flag: whether notification jobs start the flag component first. Off unless the flag is set; nothing sets it in this build. */
public final class UpdateIssueMarkdown {
    private static volatile boolean enabled;

    private UpdateIssueMarkdown() {}

    public static boolean getBooleanValue() {
        return enabled;
    }
}
