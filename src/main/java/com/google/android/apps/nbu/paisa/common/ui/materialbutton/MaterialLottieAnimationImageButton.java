/*
 * A Lottie animation view whose styling is delegated to a MaterialButtonHelper. Every constructor
 * initializes the helper, passing null attributes when none are given, and each size change passes
 * the new width on to it.
 */
package com.google.android.apps.nbu.paisa.common.ui.materialbutton;

import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;

import unnamed.MaterialButtonHelper;

/** A Lottie animation view which is styled by a material button helper. */
public final class MaterialLottieAnimationImageButton extends LottieAnimationView {

  public final MaterialButtonHelper helper = new MaterialButtonHelper();

  public MaterialLottieAnimationImageButton(Context context) {
    super(context);
    helper.initialize(context, null);
  }
  public MaterialLottieAnimationImageButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    helper.initialize(context, attrs);
  }
  public MaterialLottieAnimationImageButton(Context context, AttributeSet attrs, int defaultStyle) {
    super(context, attrs, defaultStyle);
    helper.initialize(context, attrs);
  }

  @Override
  protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
    super.onSizeChanged(width, height, oldWidth, oldHeight);
    // Only the width is passed on, so a change in height alone reaches the helper with the same
    // width as before.
    helper.onWidthChanged(this, width);
  }

}
