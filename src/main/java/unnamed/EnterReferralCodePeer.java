/*
 * Collects what the referral-code screen needs at start: the activity, its intent extras and a
 * click-event wrapper.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.apps.nbu.paisa.user.enterreferralcode.EnterReferralCodeActivity;

/**
 * The peer of the enter-referral-code screen: its activity, the navigation arguments its intent
 * carries (empty when it carries none) and the wrapper that logs its clicks.
 */
public final class EnterReferralCodePeer {
    public final EnterReferralCodeActivity activity;
    public final Bundle navigationArgs;
    /**
     * Created per peer, so click logging isn't shared between screens.
     */
    public final ClickEventWrapper eventWrapper = new ClickEventWrapper();

    public EnterReferralCodePeer(EnterReferralCodeActivity activity) {
        this.activity = activity;
        // A missing intent and an intent without extras both lead to Bundle.EMPTY, so
        // navigationArgs is never null.
        Bundle extras = activity.getIntent() == null ? null : activity.getIntent().getExtras();
        this.navigationArgs = extras == null ? Bundle.EMPTY : extras;
    }
}
