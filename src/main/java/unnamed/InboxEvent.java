package unnamed;

/** The inbox event type. */
public class InboxEvent {
    public int eventSource;
    public Object removalReason;
}
