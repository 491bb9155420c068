/*
 * Animates a view between two captured layouts by moving it along the transition's path motion
 * while scaling it from configured start to end factors, both at once. captureStartValues and
 * captureEndValues record the view's x, y and layout bounds under three keys, and createAnimator
 * reads them back, returning null when either side is missing or nothing would change. Scales come
 * only from XML attributes, not from the captured views. When fitBoundsEnabled is off, the view is
 * forced back to its start bounds before the animators run.
 */
package com.google.android.apps.nbu.paisa.common.utils;

import static unnamed.Checks.checkNotNull;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.transition.Transition;
import android.transition.TransitionValues;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import unnamed.TransitionAttrs;

/** Transition that supports translating and scaling in coordinated movement. */
public final class TranslateAndScaleTransition extends Transition {

  /**
   * Keys into TransitionValues.values; getTransitionProperties exposes them so the framework
   * compares only these entries.
   */
  private static final String VIEW_X = "app:scaleTransform:viewX";
  private static final String VIEW_Y = "app:scaleTransform:viewY";
  private static final String BOUNDS = "app:scaleTransform:bounds";

  /* Start and end values for scale default to 1.0f. */
  private float startScaleX = 1.0f;
  private float endScaleX = 1.0f;
  private float startScaleY = 1.0f;
  private float endScaleY = 1.0f;
  // Whether scaling has to be done through pivot at center of the view, default is false.
  private boolean pivotAtCenter;
  // When disabled, the view is re-measured and laid out to its start bounds before animating.
  private boolean fitBoundsEnabled;

  private static final String[] transitionProperties = new String[] {VIEW_X, VIEW_Y, BOUNDS};

  /**
   * Leaves fitBoundsEnabled false, unlike the XML constructor whose default is true, so views
   * animated this way are re-laid out to their start bounds.
   */
  public TranslateAndScaleTransition() {}

  public TranslateAndScaleTransition(Context context, AttributeSet attrs) {
    super(context, attrs);
    TypedArray typedArray = context.obtainStyledAttributes(attrs, TransitionAttrs.TRANSLATE_AND_SCALE);
    // Attributes are read by index; an absent scale defaults to 1, meaning no scaling on that
    // axis.
    startScaleX = typedArray.getFloat(0, 1.0f);
    startScaleY = typedArray.getFloat(1, 1.0f);
    endScaleX = typedArray.getFloat(4, 1.0f);
    endScaleY = typedArray.getFloat(5, 1.0f);
    pivotAtCenter = typedArray.getBoolean(3, false);
    fitBoundsEnabled = typedArray.getBoolean(2, true);

    typedArray.recycle();
  }

  @Override
  public String[] getTransitionProperties() {
    return transitionProperties;
  }

  private static void captureValues(TransitionValues transitionValues) {
    final View view = transitionValues.view;
    // Only a view that is not laid out and also has zero width and height is skipped;
    // createAnimator then finds no VIEW_X and returns null.
    if (!view.isLaidOut() && view.getWidth() == 0 && view.getHeight() == 0) {
      return;
    }
    transitionValues.values.put(VIEW_X, view.getX());
    transitionValues.values.put(VIEW_Y, view.getY());
    transitionValues.values.put(BOUNDS,
        new Rect(
            view.getLeft(),
            view.getTop(),
            view.getRight(),
            view.getBottom()));
  }

  @Override
  public void captureStartValues(TransitionValues transitionValues) {
    captureValues(transitionValues);
  }

  @Override
  public void captureEndValues(TransitionValues transitionValues) {
    captureValues(transitionValues);
  }

  @Override
  public Animator createAnimator(
      ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {

    // Both start and end values are needed to animate.
    if (startValues == null || endValues == null
        || !startValues.values.containsKey(VIEW_X) || !endValues.values.containsKey(VIEW_X)) {
      return null;
    }

    final View view = endValues.view;

    Object startXValue = startValues.values.get(VIEW_X);
    checkNotNull(startXValue);
    float startX = (Float) startXValue;
    Object endXValue = endValues.values.get(VIEW_X);
    checkNotNull(endXValue);
    float endX = (Float) endXValue;
    Object startYValue = startValues.values.get(VIEW_Y);
    checkNotNull(startYValue);
    float startY = (Float) startYValue;
    Object endYValue = endValues.values.get(VIEW_Y);
    checkNotNull(endYValue);
    float endY = (Float) endYValue;

    // With no movement and equal start and end scales nothing would animate, for example start and
    // end both at (10, 20) with every scale 1.
    if (startX == endX && startY == endY
        && this.startScaleX == this.endScaleX && this.startScaleY == this.endScaleY) {
      return null;
    }

    // The pivot is set before the view is re-measured and laid out.
    if (this.pivotAtCenter) {
      // Integer division: a width of 101 puts the pivot at 50.
      view.setPivotX(view.getWidth() / 2);
      view.setPivotY(view.getHeight() / 2);
    }
    if (!this.fitBoundsEnabled) {
      final Object boundsValue = startValues.values.get(BOUNDS);
      checkNotNull(boundsValue);
      final Rect bounds = (Rect) boundsValue;
      // EXACTLY specs force the start size, so bounds (0, 0, 200, 100) measure to 200 by 100
      // before the view is laid out at those edges.
      view.measure(
          View.MeasureSpec.makeMeasureSpec(bounds.width(), View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(bounds.height(), View.MeasureSpec.EXACTLY));
      view.layout(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    // x and y follow the Path from getPathMotion(), a straight line by default or a curve when a
    // PathMotion such as QuadraticBezierCurveMotion is set.
    Animator translateAnimation =
        ObjectAnimator.ofFloat(view, "x", "y", getPathMotion().getPath(startX, startY, endX, endY));
    Animator scaleAnimation =
        ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat("scaleX", startScaleX, endScaleX),
            PropertyValuesHolder.ofFloat("scaleY", startScaleY, endScaleY));

    AnimatorSet animatorSet = new AnimatorSet();
    // playTogether starts scaling and movement at the same time.
    animatorSet.playTogether(scaleAnimation, translateAnimation);

    return animatorSet;
  }
}
