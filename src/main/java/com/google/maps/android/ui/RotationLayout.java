package com.google.maps.android.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.ConstructorMarker;

public final class RotationLayout extends FrameLayout {

  // Default-argument constructor: bits set in mask select the default attrs and defStyleAttr.
  public RotationLayout(Context context, AttributeSet attrs, int defStyleAttr, int mask, ConstructorMarker marker) {
    // Bit 2 swaps attrs for null and bit 4 swaps defStyleAttr for 0; mask 6 replaces both, mask 4
    // only defStyleAttr.
    this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
  }

  public RotationLayout(Context context) {
    // Mask 6 is 2 | 4, so this is the same as (context, null, 0).
    this(context, null, 0, 6, null);
  }

  public RotationLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0, 4, null);
  }

  public RotationLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  @Override
  public final void dispatchDraw(Canvas canvas) {
    // Throws NullPointerException on a null canvas before any child is drawn.
    canvas.getClass();
    super.dispatchDraw(canvas);
  }
}
