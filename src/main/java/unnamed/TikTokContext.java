/*
 * The default throws UnsupportedOperationException naming the concrete class, so only implementers
 * that override it can supply an injector.
 */
package unnamed;

/**
 * A context of the peered ("TikTok") framework: a fragment's wrapped context or a peered activity,
 * which may hand out its activity's injector.
 */
public interface TikTokContext {
    default ActivityInjector getActivityInjector() {
        throw new UnsupportedOperationException(getClass().getName() + " has no activity injector");
    }
}
