package unnamed;

/** Gives access to the notifications dependency component. */
public final class ComponentAccessor {
    public final NotificationsComponent component;

    public ComponentAccessor(NotificationsComponent component) {
        this.component = component;
    }
}
