package com.google.android.apps.nbu.paisa.user.qrcode.ui.displayqrcode;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** This view pager is used to wrap content. */
public final class QrCodeViewPager extends ViewPager {

  public QrCodeViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Must run first: it sets the measured width that is kept below.
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    // ViewPager always spans it's width, but the height should wrap its content.
    View view = getChildAt(0);
    // Only the first child sets the height. With no child, the height from super.onMeasure stays.
    if (view != null) {
      view.measure(widthMeasureSpec, heightMeasureSpec);
      setMeasuredDimension(getMeasuredWidth(), view.getMeasuredHeight());
    }
  }
}
