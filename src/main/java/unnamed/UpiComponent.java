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
