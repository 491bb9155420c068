/*
 * A RecyclerView whose measured height can be capped by a pixel size taken from its style
 * attributes.
 */
package com.google.android.apps.nbu.paisa.common.ui.maxheightrecyclerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import unnamed.MaxHeightRecyclerViewAttrs;

public final class MaxHeightRecyclerView extends RecyclerView {

  private final int maxHeight;

  public MaxHeightRecyclerView(Context context) {
    // The shorter constructors chain to the three-argument one, so the final maxHeight field is
    // assigned in one place.
    this(context, null);
  }

  public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (attrs != null) {
      TypedArray a = context.obtainStyledAttributes(attrs, MaxHeightRecyclerViewAttrs.styleable);
      // The value -1 means no cap, both for a missing attribute and for no attributes at all.
      // onMeasure ignores any value that is not above zero.
      maxHeight = a.getDimensionPixelSize(0, -1);
      a.recycle();
    } else {
      maxHeight = -1;
    }
  }

  @Override
  protected void onMeasure(int widthSpec, int heightSpec) {
    int heightSize = View.MeasureSpec.getSize(heightSpec);
    // The cap applies when the height is unbounded or the cap is below the offered size, and
    // AT_MOST still lets content measure shorter.
    if (maxHeight > 0
        && (View.MeasureSpec.getMode(heightSpec) == View.MeasureSpec.UNSPECIFIED
            || maxHeight < heightSize)) {
      // Example: maxHeight 400 with an exact spec of 600 is measured against AT_MOST 400, so even
      // an exact request is reduced. An exact 300 passes through unchanged.
      super.onMeasure(widthSpec, View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST));
    } else {
      super.onMeasure(widthSpec, heightSpec);
    }
  }
}
