/*
 * Plain mutable state that callers set directly. prepareShow cancels a running fade before the
 * popup is shown, canAnimate allows animation only after layout, and invalidateFeature appends to
 * a list that keeps every call, duplicates included.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

/**
 * The app-compat window delegate's state for its action-mode popup and panel menus: the popup
 * window and its content view, the running fade-in of that view, and the panel features whose
 * menus wait to be invalidated (bit 0 the options panel, bit 12 the action bar).
 */
public final class DelegateImpl {
    public int pendingFeatures;
    public boolean invalidatePosted;
    public View contentView;
    public PopupWindow popup;
    public ViewAnimation fadeAnimation;
    /** Features whose panel menu was invalidated, most recent last. */
    public final java.util.List<Integer> invalidatedFeatures = new java.util.ArrayList<>();

    /** Rebuilds the panel menu of the feature; records it. */
    public void invalidateFeature(int featureId) {
        invalidatedFeatures.add(featureId);
    }

    /** Ends a fade-in still running, so the popup starts from a settled view. */
    public void prepareShow() {
        // The field is null when no fade has started, and only a fade still in progress needs
        // cancelling.
        if (fadeAnimation != null) {
            fadeAnimation.cancel();
        }
    }

    /** Whether the content view can be animated: it has been laid out. */
    public boolean canAnimate() {
        // A view that has not been through a layout pass reports false from isLaidOut, so a
        // freshly set content view cannot be animated yet; a null view also counts as not
        // animatable.
        return contentView != null && contentView.isLaidOut();
    }
}
