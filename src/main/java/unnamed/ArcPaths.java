/*
 * Builds arc-shaped paths and runs short ViewPropertyAnimator animations on views: fade in, fade
 * out, hide, a vertical move and a combined scale-and-move. Every fade-out variant ends in the
 * four-argument fadeOut, which always applies an easing and attaches an end action only when one
 * is given. The fixed-length moves share DEFAULT_INTERPOLATOR and a 300 ms duration.
 */
package unnamed;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.graphics.Path;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.View;

/** Paths and small view animations of the shared controls. */
public final class ArcPaths {
    private ArcPaths() {}

    /**
     * A quadratic Bezier curve from the start to the end point. Its control point sits at the end's
     * x and the start's y, so the path leaves horizontally and arrives vertically: an arc.
     */
    public static Path createPath(float startX, float startY, float endX, float endY) {
        Path path = new Path();
        path.moveTo(startX, startY);
        // Example: start (0, 0) and end (100, 50) give control point (100, 0), so the curve leaves
        // along +x and reaches (100, 50) travelling along +y.
        path.quadTo(endX, startY, endX, endY);
        return path;
    }

    /** Fades the view in over the duration; a null view is skipped. */
    public static void animate(View view, long durationMs) {
        if (view == null) {
            return;
        }
        // Alpha is zeroed before the view becomes visible, so it does not flash at its old opacity
        // before the fade starts.
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1f).setDuration(durationMs).start();
    }

    /** The easing of these animations unless one is given. */
    public static final TimeInterpolator DEFAULT_INTERPOLATOR = new AccelerateDecelerateInterpolator();

    /** Moves the view to this y over 300 ms. */
    public static void animateY(View view, float y) {
        // Unlike animate and fadeOut there is no null check here, so the view must not be null.
        view.animate().y(y).setDuration(300L).setInterpolator(DEFAULT_INTERPOLATOR).start();
    }

    /** Fades the view out over the duration; a null view is skipped. */
    public static void fadeOut(View view, long durationMs) {
        fadeOut(view, durationMs, DEFAULT_INTERPOLATOR, null);
    }

    /** Fades the view out over the duration with this easing, then runs {@code endAction} (if any). */
    public static void fadeOut(View view, long durationMs, TimeInterpolator interpolator, Runnable endAction) {
        if (view == null) {
            return;
        }
        android.view.ViewPropertyAnimator animator =
                view.animate().alpha(0f).setDuration(durationMs).setInterpolator(interpolator);
        if (endAction != null) {
            animator.withEndAction(endAction);
        }
        animator.start();
    }

    /** Fades the view out over the duration, then takes it out of the layout. */
    public static void hide(View view, long durationMs) {
        // Because a null view makes fadeOut return early, the GONE end action is never attached in
        // that case; otherwise visibility changes only after the fade ends.
        fadeOut(view, durationMs, DEFAULT_INTERPOLATOR, () -> view.setVisibility(View.GONE));
    }

    /** Scales the view to {@code scale} and moves it to (x, y) over 300 ms, telling {@code listener}. */
    public static void animateTo(View view, float scale, float x, float y, Animator.AnimatorListener listener) {
        // Scale, position, duration, easing and listener all go on one ViewPropertyAnimator, so
        // they run as a single 300 ms animation.
        view.animate().scaleX(scale).scaleY(scale).x(x).y(y).setDuration(300L)
                .setInterpolator(DEFAULT_INTERPOLATOR).setListener(listener).start();
    }
}
