package com.google.android.libraries.material.aspectratio;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import unnamed.FixedAspectRatioAttrs;

/**
 * A FrameLayout that keeps a fixed aspect ratio (width / height) when at least one of its
 * dimensions is not exactly specified. Visible children are measured to the exact frame size.
 */
public class FixedAspectRatioFrameLayout extends FrameLayout {
  // The aspect ratio (w / h) value. The default value is 0.
  // A value of 0 (or anything <= 0) disables the constraint.
  private float aspectRatio;

  public FixedAspectRatioFrameLayout(Context context) {
    this(context, null);
  }

  public FixedAspectRatioFrameLayout(Context context, AttributeSet attrs) {
    super(context, attrs);

    // 0 means no ratio, so onMeasure keeps the FrameLayout behavior unless the attribute supplies
    // a positive value.
    aspectRatio = 0.0f; // default

    if (attrs != null) {
      final TypedArray a = context.obtainStyledAttributes(attrs, FixedAspectRatioAttrs.STYLEABLE);
      try {
        // Index 0 is the first entry of FixedAspectRatioAttrs.STYLEABLE; when the attribute is
        // absent the default is kept. Recycling in finally returns the TypedArray even if reading
        // fails.
        aspectRatio = a.getFloat(0, aspectRatio);
      } finally {
        a.recycle();
      }
    }
  }

  @Override
  protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    if (aspectRatio <= 0.0f) {
      // We don't define the ratio, execute the default measure behavior.
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      return;
    }

    int widthMode = MeasureSpec.getMode(widthMeasureSpec);
    int heightMode = MeasureSpec.getMode(heightMeasureSpec);
    // If we're already fully specified, just use the default measure behavior.
    // If both dimensions are unspecified, use the default behavior as well.
    if (widthMode == MeasureSpec.EXACTLY) {
      if (heightMode == MeasureSpec.EXACTLY) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        return;
      }
    } else if (widthMode == MeasureSpec.UNSPECIFIED) {
      if (heightMode == MeasureSpec.UNSPECIFIED) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        return;
      }
      // Use the UNSPECIFIED behavior below.
      widthMode = MeasureSpec.UNSPECIFIED;
    }

    int size;
    int width;
    int height;
    // Height drives the size when it is EXACTLY or when width is UNSPECIFIED. Otherwise width is
    // EXACTLY or AT_MOST and height is not EXACTLY, so width drives.
    boolean matchHeight = heightMode == MeasureSpec.EXACTLY || widthMode == MeasureSpec.UNSPECIFIED;
    if (matchHeight) {
      height = MeasureSpec.getSize(heightMeasureSpec);
      width = MeasureSpec.getSize(widthMeasureSpec);

      // Derive the width from the height.
      size = Math.round(height * aspectRatio);
      if (widthMode == MeasureSpec.AT_MOST) {
        width = Math.min(size, width);
      } else if (widthMode != MeasureSpec.EXACTLY) {
        width = size;
      }

    } else {
      width = MeasureSpec.getSize(widthMeasureSpec);
      height = MeasureSpec.getSize(heightMeasureSpec);

      // Derive the height from the width.
      size = Math.round(width / aspectRatio);
      if (heightMode == MeasureSpec.AT_MOST) {
        height = Math.min(size, height);
      } else if (heightMode != MeasureSpec.EXACTLY) {
        height = size;
      }
    }

    // Children get EXACTLY specs, so each visible child fills the frame, less its margins.
    int childWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
    int childHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
    for (int i = 0; i < getChildCount(); i++) {
      final View child = getChildAt(i);

      // Measure visible children to the exact frame size.
      if (child.getVisibility() != GONE) {
        measureChildWithMargins(child, childWidthSpec, 0, childHeightSpec, 0);
      }
    }

    setMeasuredDimension(width, height);
  }
}
