/*
 * getComponent returns the inherited generatedComponent(), and providePeer forwards to
 * getPeerChecked for PeerProvider, so it throws whenever getPeerChecked does.
 */
package unnamed;

/**
 * The generated base of the second home screen: an injected, traced activity
 * ({@link BaseActivity}) that hands out its peer and its creation time.
 */
public abstract class HomeV2ActivityBase extends BaseActivity implements PeerProvider, CreationTimeProvider {
    /** The activity's component (see {@link AndroidInjectorHolder}). */
    public final Object getComponent() {
        return generatedComponent();
    }

    /** The screen's peer; throws before it is created and after the screen is destroyed. */
    public abstract Object getPeerChecked();

    @Override
    public Object providePeer() {
        return getPeerChecked();
    }
}
