package unnamed;

/**
 * Makes the object behind one binding of {@link NotificationsComponent}, chosen by the binding's
 * id. The component wraps each one (in {@code qzw.c} for a shared instance, {@code rac.b} or
 * not at all), so a binding is built only when something asks for it. An id whose object is not
 * known here is refused with an AssertionError naming it.
 */
public final class SwitchingProvider implements qzz {
    private final NotificationsComponent component;
    private final int id;

    public SwitchingProvider(NotificationsComponent component, int id) {
        this.component = component;
        this.id = id;
    }

    @Override
    public Object a() {
        switch (id) {
            case 9:
                // The application context, as the component's context module holds it.
                return component.moduleHolder.value;
            case 28:
                return new Preconditions4(0);
            case 466:
                return new ReferrerIntentFactory();
            case 485:
                // The process-wide metrics service, whose startup step the application runs.
                return ServiceRegistry2.getInstance();
            default:
                throw new AssertionError(id);
        }
    }
}
