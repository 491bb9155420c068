package unnamed;

/** The switching provider type. */
public class SwitchingProvider implements qzz {
    public NotificationsComponent component;
    private final NotificationsComponent notificationsComponent;
    private final int value;
    public SwitchingProvider(NotificationsComponent notificationsComponent, int value) {
        this.notificationsComponent = notificationsComponent;
        this.value = value;
    }
}
