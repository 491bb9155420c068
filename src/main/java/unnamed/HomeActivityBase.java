/*
 * Exposes the inherited generatedComponent() through a final method, so subclasses can't change
 * what it returns.
 */
package unnamed;

/** The generated base of the home screen: an injected, traced activity ({@link BaseActivity}). */
public abstract class HomeActivityBase extends BaseActivity {
    /** The activity's component (see {@link AndroidInjectorHolder}). */
    public final Object activityComponent() {
        return generatedComponent();
    }
}
