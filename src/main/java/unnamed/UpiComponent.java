/*
 * Gives access to the owner's UPI service and to a pre-create action. upiService() takes the owner
 * as a ComponentHolderWrapper, reads its component as a NotificationsComponent and asks that
 * component's provider for the UpiServiceWrapper. preCreateAction() returns an action that does
 * nothing.
 */
package unnamed;

/**
 * A component of the app's object graph (the application's, or an activity's that extends it): it
 * gives the action that runs before an activity's own onCreate work.
 */
public class UpiComponent {
    /** The application or activity the component belongs to. */
    final Object p0;

    public UpiComponent(Object owner) {
        this.p0 = owner;
    }

    /** The UPI service of the application's component: the one its graph binds. */
    public UpiServiceWrapper upiService() {
        // Both casts throw ClassCastException if the owner or its component is of another type.
        NotificationsComponent graph = (NotificationsComponent) ((ComponentHolderWrapper) p0).getComponent();
        return (UpiServiceWrapper) graph.upiServiceProvider.a();
    }

    /** Runs before an activity's own onCreate work; the application's component installs none. */
    public PreCreateAction preCreateAction() {
        return () -> {
        };
    }

    /** An action run while an activity is being created. */
    public interface PreCreateAction {
        void perform();
    }
}
