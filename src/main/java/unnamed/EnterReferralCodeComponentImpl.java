/*
 * Ties the referral-code screen to its activity. It keeps the activity for building peers.
 * Initializer requests go on to an ActivityComponentImpl of its own, built from the same activity.
 */
package unnamed;

import android.app.Activity;

import com.google.android.apps.nbu.paisa.user.enterreferralcode.EnterReferralCodeActivity;

/**
 * The referral-code screen's component: its own peer, and the activity initializer that every
 * screen's component has (see {@link ActivityComponentImpl}).
 */
public final class EnterReferralCodeComponentImpl implements EnterReferralCodeComponent, ActivityEntryPoint {
    private final Activity activity;
    private final ActivityComponentImpl activityComponent;

    public EnterReferralCodeComponentImpl(Activity activity) {
        this.activity = activity;
        // Each instance builds its own activity component, so two instances for one activity don't
        // share it.
        this.activityComponent = new ActivityComponentImpl(activity);
    }

    @Override
    public EnterReferralCodePeer createPeer() {
        // The cast throws ClassCastException if the component was built for another activity type;
        // each call makes a new peer.
        return new EnterReferralCodePeer((EnterReferralCodeActivity) activity);
    }

    @Override
    public Initializer getActivityInitializer() {
        return activityComponent.getActivityInitializer();
    }
}
