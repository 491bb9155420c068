/*
 * Wraps an inflated view together with the parent frame it goes into. show adds the view at the
 * bottom and dismiss removes it; both check whether the view already has a parent, so repeated
 * calls do nothing. The bar stores itself as the view's tag, which lets dismissFrom climb from any
 * child, such as the action button, up to its bar. Duration is only stored and returned here.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A message shown at the bottom of the screen over the content (a snack bar): a text line and
 * an optional action. {@link #view} is its layout ({@code controls_message_bar}).
 */
public final class MessageBar {
    public final View view;
    private final ViewGroup parent;
    private final int duration;

    MessageBar(View view, ViewGroup parent, int duration) {
        this.view = view;
        this.parent = parent;
        this.duration = duration;
        // The tag is how dismissFrom finds this bar; setting the view's tag anywhere else breaks
        // that lookup.
        view.setTag(this);
    }

    /** Adds the bar at the bottom of its parent. */
    public void show() {
        // These FrameLayout params fit because MessageBarBuilder always picks a FrameLayout as the
        // parent.
        if (view.getParent() == null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    android.view.Gravity.BOTTOM);
            parent.addView(view, params);
        }
    }

    public void dismiss() {
        if (view.getParent() != null) {
            parent.removeView(view);
        }
    }

    public boolean isShown() {
        return view.getParent() != null;
    }

    /** -2 keeps the bar until dismissed; other values are display times. */
    public int getDuration() {
        return duration;
    }

    /** Dismisses the bar that holds the view (its action button). */
    static void dismissFrom(View child) {
        View current = child;
        while (current != null) {
            if (current.getTag() instanceof MessageBar) {
                ((MessageBar) current.getTag()).dismiss();
                return;
            }
            // Stops at the root, whose parent is not a View; if no tagged view is found on the way
            // up, nothing is dismissed.
            current = current.getParent() instanceof View ? (View) current.getParent() : null;
        }
    }
}
