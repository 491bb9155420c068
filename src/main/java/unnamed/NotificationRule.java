package unnamed;

/** The notification rule type. */
public class NotificationRule {
    public boolean typeNumber;
    public Object payload;
    public Object quietHours;
}
