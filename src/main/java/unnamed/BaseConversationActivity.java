/*
 * Exposes the screen's peer through PeerProvider and its activity component under another name,
 * each only delegating to getPeer or generatedComponent.
 */
package unnamed;

/** The generated base of the conversation screen: an injected, traced activity ({@link BaseActivity}). */
public abstract class BaseConversationActivity extends BaseActivity implements PeerProvider {
    /** The screen's peer; throws before it is created and after the screen is destroyed. */
    public abstract Object getPeer();

    @Override
    public Object providePeer() {
        return getPeer();
    }

    /** The activity's component (see {@link AndroidInjectorHolder}). */
    public final Object getActivityComponent() {
        return generatedComponent();
    }
}
