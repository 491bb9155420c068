/*
 * Adds one accessor to BaseActivity: ensurePeerComponent hands back generatedComponent(), typed as
 * Object.
 */
package unnamed;

/**
 * Base of the half-screen pay flow: the app's injected, traced activity (see {@link BaseActivity}),
 * whose component also gives the screen's peer.
 */
public abstract class HalfScreenPayflowActivityBase extends BaseActivity {
    /** The activity's component, built on first use. */
    public final Object ensurePeerComponent() {
        return generatedComponent();
    }
}
