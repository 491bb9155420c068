/*
 * Immutable record tying a reported event to its account name and report time; all three are fixed
 * at construction, and the object fields hold whatever was passed, null included.
 */
package unnamed;

/**
 * A reported promotion event with the account it came from and when it was reported (wall-clock
 * epoch millis, kept as the stored record's timestamp).
 */
public final class EventInfo {
    public final ReportedEvent event;
    public final String accountName;
    public final long timestamp;

    public EventInfo(ReportedEvent event, String accountName, long timestamp) {
        this.event = event;
        this.accountName = accountName;
        this.timestamp = timestamp;
    }
}
