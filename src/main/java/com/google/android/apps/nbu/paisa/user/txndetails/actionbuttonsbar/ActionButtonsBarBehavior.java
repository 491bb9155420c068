/*
 * Attached to the action buttons bar through CoordinatorLayout, it animates the bar's translationY
 * down out of view while a vertical nested scroll reports positive dy, and back to zero on
 * negative dy or when the nested scroll stops. onLayoutChild measures how far the bar must travel
 * to leave view. show and animateTranslationY share the animator field, so starting one animation
 * cancels the running one first.
 */
package com.google.android.apps.nbu.paisa.user.txndetails.actionbuttonsbar;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import unnamed.BaseBehavior;
import unnamed.BehaviorAnimatorListener;
import unnamed.HideInterpolator;
import unnamed.ShowInterpolator;

/**
 * A CoordinatorLayout behavior for the action buttons bar view.
 *
 * <p>Slides the bar out of view while the content scrolls down, and back in when it scrolls up or
 * the nested scroll stops.
 */
public final class ActionButtonsBarBehavior extends BaseBehavior {
    public static final int STATE_NONE = 0;
    private static final int STATE_SHOWN = 1;
    private static final int STATE_HIDDEN = 2;

    private static final TimeInterpolator showInterpolator = new ShowInterpolator();
    private static final TimeInterpolator hideInterpolator = new HideInterpolator();

    /**
     * Starts at 0 until the first layout computes it, so a hide before any layout animates to no
     * offset at all.
     */
    private int hiddenTranslationY = STATE_NONE;
    /**
     * The bar starts shown; the code only ever assigns STATE_SHOWN or STATE_HIDDEN to this field.
     */
    private int visibilityState = STATE_SHOWN;
    public ViewPropertyAnimator animator;

    public ActionButtonsBarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onStartNestedScroll(
            CoordinatorLayout coordinatorLayout,
            View child,
            View directTargetChild,
            int nestedScrollAxes,
            int type) {
        // Accepts only a purely vertical scroll; a scroll reporting both axes compares unequal and
        // is ignored.
        return nestedScrollAxes == View.SCROLL_AXIS_VERTICAL;
    }

    @Override
    public final void onStopNestedScroll(
            CoordinatorLayout coordinatorLayout,
            View child,
            View target,
            int type) {
        if (visibilityState != STATE_SHOWN) {
            show(child);
        }
    }

    @Override
    public final void onNestedPreScroll(
            CoordinatorLayout coordinatorLayout,
            View child,
            View target,
            int dy,
            int[] consumed,
            int type) {

        // A positive dy starts the hide once, because later positive deltas see STATE_HIDDEN and
        // skip; a negative dy shows the bar; a zero dy changes nothing.
        if (visibilityState != STATE_HIDDEN && dy > 0) {
            visibilityState = STATE_HIDDEN;
            if (animator != null) {
                animator.cancel();
                child.clearAnimation();
            }

            animateTranslationY(child, hiddenTranslationY,
                    175L, hideInterpolator);

        } else if (visibilityState != STATE_SHOWN && dy < 0) {
            show(child);
        }
    }

    @Override
    public final boolean onLayoutChild(
            CoordinatorLayout parent, View child, int layoutDirection) {
        ViewGroup.MarginLayoutParams params =
                (ViewGroup.MarginLayoutParams) child.getLayoutParams();
        // For example, a bar measuring 120 px with a 16 px bottom margin gets 136, enough to move
        // it fully past its bottom margin; returning false leaves positioning the child to
        // CoordinatorLayout.
        hiddenTranslationY = child.getMeasuredHeight() + params.bottomMargin;
        return false;
    }

    private void show(View child) {
        visibilityState = STATE_SHOWN;
        if (animator != null) {
            animator.cancel();
            child.clearAnimation();
        }

        // STATE_NONE is 0, so showing returns the bar to its untranslated position over 225 ms,
        // slower than the 175 ms hide.
        animateTranslationY(child, STATE_NONE, 225L,
                showInterpolator);
    }

    private void animateTranslationY(
            View child,
            int toTranslationY,
            long duration,
            TimeInterpolator interpolator) {

        animator = child
                .animate()
                .translationY(toTranslationY)
                .setInterpolator(interpolator)
                .setDuration(duration)
                .setListener(new BehaviorAnimatorListener(this));
    }
}
