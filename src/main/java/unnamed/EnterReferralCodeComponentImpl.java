package unnamed;

import android.app.Activity;

import com.google.android.apps.nbu.paisa.user.enterreferralcode.EnterReferralCodeActivity;

/**
 * The object graph of the enter-referral-code screen (its peer's {@code createPeer()} differs in
 * type from the one other screens' graph, {@link ActivityComponentImpl}, gives).
 */
public final class EnterReferralCodeComponentImpl implements EnterReferralCodeComponent, ActivityEntryPoint {
    /** The screen this graph is built for. */
    public static final String ACTIVITY =
            "com.google.android.apps.nbu.paisa.user.enterreferralcode.EnterReferralCodeActivity";

    private final Activity activity;

    public EnterReferralCodeComponentImpl(Activity activity) {
        this.activity = activity;
    }

    @Override
    public EnterReferralCodePeer createPeer() {
        return new EnterReferralCodePeer((EnterReferralCodeActivity) activity);
    }

    @Override
    public Initializer getActivityInitializer() {
        return () -> {
        };
    }
}
