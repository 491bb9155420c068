/*
 * Bundles the activity and its analytics logger, both fixed at construction, with a mutable link
 * back to the screen.
 */
package unnamed;

import android.app.Activity;

import com.google.android.apps.nbu.paisa.user.offers.ui.OfferActivity;

/**
 * The peer of the offers screen: its activity, the screen itself for the superclass steps of its
 * callbacks (its {@code super$} bridges), and the logger of its page views.
 */
public final class OfferPeer {
    public final Activity activity;
    public final AnalyticsLogger analyticsLogger;
    /** Set by the screen when it creates its peer. */
    public OfferActivity offerActivity;

    /**
     * offerActivity is left null here and is set only later from outside, so code that uses it
     * must run after the screen sets it.
     */
    public OfferPeer(Activity activity, AnalyticsLogger analyticsLogger) {
        this.activity = activity;
        this.analyticsLogger = analyticsLogger;
    }
}
