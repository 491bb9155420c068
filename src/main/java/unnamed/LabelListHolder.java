package unnamed;

/** The label list holder type. */
public class LabelListHolder {
    private final NotificationInfo[] notificationInfo;
    private final int value;
    public LabelListHolder(NotificationInfo[] notificationInfo, int value) {
        this.notificationInfo = notificationInfo;
        this.value = value;
    }
}
