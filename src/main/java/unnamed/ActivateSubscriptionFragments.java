/*
 * Static factory with a private constructor; create returns a fresh SubscriptionPageFragment on
 * every call.
 */
package unnamed;

/** Makes the page for activating a subscription. */
public final class ActivateSubscriptionFragments {
    private ActivateSubscriptionFragments() {}

    public static Fragment create() {
        return new SubscriptionPageFragment();
    }
}
