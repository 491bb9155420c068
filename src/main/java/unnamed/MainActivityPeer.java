/*
 * Holds the main activity's behaviour separately from the activity itself. The activity field must
 * be set before back, key, restart or navigation calls reach the peer, because each of these calls
 * into it. Each screen event replaces the previous one of its kind, so only the latest of each is
 * kept.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.view.KeyEvent;

import com.google.android.apps.nbu.paisa.user.home.MainActivity;

/**
 * The behaviour of the user package's main activity. Back, keys and restarts take the activity's
 * own steps (its {@code super} bridges); the events its views send arrive through the handlers
 * the activity registers: a navigation event starts its intent, the others are kept as the
 * screen's latest state.
 */
public final class MainActivityPeer {
    /** Set by the activity once the peer is created. */
    public MainActivity activity;
    /** The latest main-screen, bottom-sheet and promotion events, or null before the first. */
    public MainScreenEvent mainScreenEvent;
    public BottomSheetEvent bottomSheetEvent;
    public PromoEvent promoEvent;

    public void onBackPressed() {
        activity.superOnBackPressed();
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return activity.superOnKeyDown(keyCode, event);
    }

    public void onRestart() {
        activity.superOnRestart();
    }

    void onMainScreenEvent(MainScreenEvent event) {
        mainScreenEvent = event;
    }

    void onBottomSheetEvent(BottomSheetEvent event) {
        bottomSheetEvent = event;
    }

    void onPromoEvent(PromoEvent event) {
        promoEvent = event;
    }

    /** Starts the event's screen; false when no activity answers its intent. */
    boolean onNavigationEvent(NavigationEvent event) {
        try {
            // Example: if no installed activity handles the event's intent, startActivity throws
            // ActivityNotFoundException and the method returns false instead of failing.
            activity.startActivity(event.intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
