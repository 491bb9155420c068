/*
 * Maps short-named methods onto CoordinatorBehavior: saving and restoring state, detaching, child
 * layout and touch handling forward to the inherited callbacks, while the nested-scroll hooks, the
 * layout-params attach hook and the pre-fling check do nothing or return false until a subclass
 * overrides them.
 */
package unnamed;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * A coordinator behavior under its short-named callbacks: each does nothing (or declines) unless a
 * subclass overrides it, and those that {@link CoordinatorBehavior} names answer as it does.
 */
public class afy extends CoordinatorBehavior<View> {
    public afy() {
    }

    /**
     * Passes the context and attributes to the base behavior; the no-argument form passes nothing.
     */
    public afy(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Saves the behavior's state for the child. */
    public Parcelable d(View child) {
        // Returns the inherited result as is; a(View, Parcelable) hands it back through
        // onRestoreInstanceState.
        return onSaveInstanceState(child);
    }

    /** Restores the state saved by {@link #d}. */
    public void a(View child, Parcelable state) {
        onRestoreInstanceState(child, state);
    }

    /** A nested scroll starts; true to follow it. */
    public boolean a(CoordinatorLayout parent, View child, View directTargetChild, int axes, int type) {
        // Declines every nested scroll; a subclass returns true to follow one.
        return false;
    }

    /** Before the target scrolls by dy; the behavior puts what it takes into consumed. */
    public void a(CoordinatorLayout parent, View child, View target, int dy, int[] consumed, int type) {
    }

    /** After the target scrolled; the behavior may take what it left. */
    public void a(CoordinatorLayout parent, View child, View target, int dxConsumed, int dyConsumed,
            int dyUnconsumed, int type, int[] consumed) {
    }

    /** The nested scroll ended. */
    public void a(CoordinatorLayout parent, View child, View target, int type) {
    }

    /** Taken off its child's layout params. */
    public void a() {
        // Forwards to the inherited detach callback, while the attach counterpart a(agb) does
        // nothing.
        onDetachedFromLayoutParams();
    }

    /** Put on a child's layout params. */
    public void a(agb layoutParams) {
    }

    /** Lays the child out; true when the behavior did. */
    public boolean a(CoordinatorLayout parent, View child, int layoutDirection) {
        return onLayoutChild(parent, child, layoutDirection);
    }

    /** Whether a pre-fling of the view is the behavior's to take. */
    public boolean b(View view) {
        // Always false, so no pre-fling is claimed unless a subclass overrides this.
        return false;
    }

    /**
     * The a form forwards to onInterceptTouchEvent and the b form, with the same arguments, to
     * onTouchEvent, so the two differ only by letter.
     */
    public boolean a(CoordinatorLayout parent, View child, MotionEvent event) {
        return onInterceptTouchEvent(parent, child, event);
    }

    public boolean b(CoordinatorLayout parent, View child, MotionEvent event) {
        return onTouchEvent(parent, child, event);
    }
}
