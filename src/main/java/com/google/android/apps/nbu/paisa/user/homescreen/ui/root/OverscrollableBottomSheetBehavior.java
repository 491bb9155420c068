/*
 * Material BottomSheetBehavior subclass that turns scroll left over by the sheet's content into a
 * temporary vertical shift of the target's children. The shift grows with the gesture's total
 * overscroll. When the nested scroll stops, it springs back to zero with a 200 ms animation,
 * before the base stop handling runs.
 */
package com.google.android.apps.nbu.paisa.user.homescreen.ui.root;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import unnamed.OverscrollAnimatorListener;
import unnamed.OverscrollInterpolator;

/** Custom bottom sheet behavior whose children can have an overscrolled effect. */
public final class OverscrollableBottomSheetBehavior extends BottomSheetBehavior {
  private final TimeInterpolator interpolator = new OverscrollInterpolator();
  private final Animator.AnimatorListener animatorListener = new OverscrollAnimatorListener(this);
  /**
   * Sum of the absolute leftover scroll for the current gesture; reset when the scroll stops.
   */
  private int totalOverscroll = 0;
  /**
   * While true, both overrides skip the shift and the spring-back.
   */
  public boolean overscrollDisabled = false;

  public OverscrollableBottomSheetBehavior() {
    super();
  }

  public OverscrollableBottomSheetBehavior(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public void a(
      CoordinatorLayout coordinatorLayout,
      View child,
      View target,
      int dxConsumed,
      int dyConsumed,
      int dyUnconsumed,
      int type,
      int[] consumed) {
    // Leftover scroll is not passed to super here, whether or not the shift is applied.
    if (dyUnconsumed == 0 || overscrollDisabled) {
      return;
    }
    // Grow the offset sub-linearly with the total overscroll, capped at 300.
    totalOverscroll += Math.abs(dyUnconsumed);
    // Example: 100 px of total overscroll gives (int)(100^0.8) = 39, and the cap is reached near
    // 1250 px.
    int effect = Math.min((int) Math.pow(Math.abs(totalOverscroll), 0.8), 300);
    // The target must be a ViewGroup, or this cast throws.
    ViewGroup parentView = (ViewGroup) target;
    int childCount = parentView.getChildCount();
    for (int i = 0; i < childCount; i++) {
      View child1 = parentView.getChildAt(i);
      // Positive leftover shifts the children up; negative leftover shifts them down.
      if (dyUnconsumed > 0) {
        child1.setTranslationY(-effect);
      } else {
        child1.setTranslationY(effect);
      }
    }
  }

  @Override
  public void a(CoordinatorLayout coordinatorLayout, View child, View target, int type) {
    if (!overscrollDisabled && totalOverscroll != 0) {
      ViewGroup parentView = (ViewGroup) target;
      int childCount = parentView.getChildCount();
      for (int i = 0; i < childCount; i++) {
        View child1 = parentView.getChildAt(i);
        child1
            .animate()
            .translationY(0)
            .setInterpolator(interpolator)
            .setDuration(200)
            .setListener(animatorListener)
            .start();
      }
      // reset back to zero
      totalOverscroll = 0;
    }
    // Super runs in every case, after any spring-back has started.
    super.a(coordinatorLayout, child, target, type);
  }
}
