/*
 * Factory that returns a new subscription page fragment on every call.
 */
package unnamed;

/** Makes the page for creating a subscription. */
public final class CreateSubscriptionFragments {
    private CreateSubscriptionFragments() {}

    public static Fragment create() {
        return new SubscriptionPageFragment();
    }
}
