/*
 * Links the home screen's scroll to the masthead: onScrolled passes the scroll progress to
 * setProgress, or 1 when animation is off. setProgress clamps the value and sets every child's
 * alpha to one minus it, so the stored progress and the fade always match.
 */
package unnamed;

import android.view.ViewGroup;

/**
 * The peer of the home screen's logo masthead: as the home screen scrolls, the masthead collapses
 * (progress 0 is open, 1 is collapsed) and its content fades with it. While
 * {@link #shouldAnimateOnScroll} is false the masthead stays collapsed.
 */
public final class LogoMastheadPeer {
    private final ViewGroup masthead;
    public boolean shouldAnimateOnScroll = true;
    private float progress;

    public LogoMastheadPeer(ViewGroup masthead) {
        this.masthead = masthead;
    }

    /** The collapse progress, 0 (open) to 1 (collapsed). */
    public float progress() {
        return progress;
    }

    /** Sets the collapse progress (clamped to 0..1) and fades the masthead's content to match. */
    public void setProgress(float progress) {
        // Example: 1.4 clamps to 1 and gives alpha 0; -0.2 clamps to 0 and gives alpha 1; 0.25
        // gives alpha 0.75.
        this.progress = Math.max(0f, Math.min(1f, progress));
        for (int i = 0; i < masthead.getChildCount(); i++) {
            // Only direct children are faded; the masthead view's own alpha is never changed.
            masthead.getChildAt(i).setAlpha(1f - this.progress);
        }
    }

    /** The home screen scrolled: the masthead follows the scroll when it animates on scroll. */
    public void onScrolled(float scrollProgress) {
        if (shouldAnimateOnScroll) {
            setProgress(scrollProgress);
        } else {
            // With animation off, every scroll event forces the collapsed state, whatever the
            // scroll position.
            setProgress(1f);
        }
    }
}
