/*
 * Adds nothing to ObservableLifecycleRegistry; it only passes the owner through to the parent
 * constructor.
 */
package unnamed;

/** The lifecycle registry of a peered ("TikTok") activity; its tracer is added as an observer. */
public class TikTokLifecycleRegistry extends ObservableLifecycleRegistry {
    public TikTokLifecycleRegistry(Object owner) {
        super(owner);
    }
}
