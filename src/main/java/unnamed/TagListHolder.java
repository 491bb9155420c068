package unnamed;

/** The tag list holder type. */
public class TagListHolder {
    private final NotificationData[] notificationData;
    public TagListHolder(NotificationData[] notificationData) {
        this.notificationData = notificationData;
    }
}
