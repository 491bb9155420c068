/*
 * Holds the bottom action button's drag and hold state for its BabView. The constructor sets
 * maxDrag and releaseThreshold from dp defaults scaled by display density, then lets the view's
 * styled attributes override each one. setHolding flips the held flag that isActive reports and
 * asks the view to refresh its drawable state.
 */
package unnamed;

import android.content.res.TypedArray;
import android.view.View;

import com.google.android.apps.nbu.paisa.user.homescreen.newbab.BabView;

/**
 * The peer of the home screen's bottom action button: the drag it follows (at most
 * {@link #maxDrag} from rest), the distance a release must pass to count as a drag up or down
 * ({@link #releaseThreshold}), and whether it is held (active). A press holds it; a release within
 * the threshold lets go, except that a tap on a button that was not active leaves it active.
 */
public final class BabViewPeer {
    /** Defaults, in dp, when the layout names none. */
    public static final float DEFAULT_MAX_DRAG_DP = 48;
    public static final float DEFAULT_RELEASE_THRESHOLD_DP = 24;

    public final BabView view;
    public final ElapsedClock clock;
    /** The view whose activation at press time decides what a tap does (the button itself). */
    public final View activationTarget;
    public BabHoldListener holdListener;
    public float maxDrag;
    public float releaseThreshold;
    public float restingTranslationY;
    public boolean dragDisabled;
    /** The pointer followed, or -1 when none is. */
    public int activePointerId = -1;
    public float lastY;
    public long downTime;
    public boolean wasActivated;
    private boolean holding;

    public BabViewPeer(BabView view, ElapsedClock clock) {
        this.view = view;
        this.clock = clock;
        this.activationTarget = view;
        float density = view.getResources().getDisplayMetrics().density;
        maxDrag = DEFAULT_MAX_DRAG_DP * density;
        // Example: at density 2.0 the defaults become 96 px of drag and 48 px of threshold.
        releaseThreshold = DEFAULT_RELEASE_THRESHOLD_DP * density;
        TypedArray attributes = view.styledAttributes();
        // Without styled attributes the density-scaled defaults stay. With them, an attribute left
        // unset falls back to that default through getDimension.
        if (attributes != null) {
            maxDrag = attributes.getDimension(BabViewStyleable.MAX_DRAG, maxDrag);
            releaseThreshold = attributes.getDimension(BabViewStyleable.RELEASE_THRESHOLD, releaseThreshold);
        }
    }

    public boolean isActive() {
        return holding;
    }

    public void setHolding(boolean holding) {
        this.holding = holding;
        // Refreshing the drawable state lets the view redraw for the new held state.
        view.refreshDrawableState();
    }
}
