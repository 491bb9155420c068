package unnamed;

/**
 * Base of the in-app payment-data screen: the same base as the kill-background screen's (its
 * component comes from the activity's component manager, and its lifecycle steps are passed to
 * {@link #getLifecycle()}).
 */
public abstract class InAppPaymentDataBaseActivity extends KillBackgroundBaseActivity {
}
