package unnamed;

/**
 * A provider of one binding of {@link NotificationsComponent}, chosen by its id. The component
 * builds a provider per binding; the id says which object {@link #a} creates.
 */
public class SwitchingProvider implements qzz {
    public final NotificationsComponent component;
    private final int id;

    public SwitchingProvider(NotificationsComponent component, int id) {
        this.component = component;
        this.id = id;
    }

    @Override
    public Object a() {
        // The component's factory methods are not part of this class; an id without one fails.
        throw new AssertionError("No factory for binding " + id);
    }
}
