package unnamed;

/** A notification rule: the notification type it applies to, its payload and its quiet hours. */
public class NotificationRule {
    public boolean typeNumber;
    public Object payload;
    public Object quietHours;
}
