/*
 * A plain mutable holder that the event builders extend to carry the source and the removal
 * reason.
 */
package unnamed;

/** An inbox change to report: where it came from and, for removals, why the thread went away. */
public class InboxEvent {
    public int eventSource;
    public Object removalReason;
}
