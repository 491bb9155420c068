/*
 * Wraps a view and the ViewPropertyAnimator taken from it at construction. alpha, setListener and
 * cancel all act on that one animator, and the listener adapter turns animator callbacks into
 * calls that name the view.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

/** A running property animation of one view (see {@link ViewAnimations#animate}). */
public final class ViewAnimation {
    /** Told when the animation starts and when it ends. */
    public interface Listener {
        void onStart(View view);

        void onEnd(View view);
    }

    private final View view;
    private final ViewPropertyAnimator animator;

    ViewAnimation(View view) {
        this.view = view;
        this.animator = view.animate();
    }

    public View getView() {
        return view;
    }

    /** Animates the view's alpha to the value. */
    public void alpha(float value) {
        // ViewPropertyAnimator starts pending changes by itself on the next frame, so no start
        // call follows.
        animator.alpha(value);
    }

    /** Tells the listener when the animation starts and ends; null removes it. */
    public void setListener(Listener listener) {
        if (listener == null) {
            animator.setListener(null);
            return;
        }
        // A fresh adapter replaces any earlier listener; cancel still reaches onEnd, because an
        // Animator reports its end after a cancel.
        animator.setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                listener.onStart(view);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                listener.onEnd(view);
            }
        });
    }

    /** Stops the animation where it is. */
    public void cancel() {
        animator.cancel();
    }
}
