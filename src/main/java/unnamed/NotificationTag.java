/*
 * Wraps a tag string so that tags are passed as their own type rather than as a plain String.
 */
package unnamed;

/** The tag the app posts a kind of notification under; dismissals pick notifications by it. */
public final class NotificationTag {
    public final String tag;

    public NotificationTag(String tag) {
        this.tag = tag;
    }

    @Override
    public String toString() {
        // Returns the raw tag, so a tag prints exactly as the string the notification was posted
        // under.
        return tag;
    }
}
