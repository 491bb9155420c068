/*
 * View pager whose swiping can be switched off through swipingEnabled.
 */
package com.google.android.apps.nbu.paisa.user.homescreen.ui.root;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/** A custom {@link ViewPager} widget that panels can be swiped between. */
public final class MultiPanelViewPager extends ViewPager {
  public boolean swipingEnabled = true;

  public MultiPanelViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    // When disabled, super is skipped and false is returned, so the pager neither intercepts nor
    // handles the gesture. Children keep it, and unhandled events go back up the hierarchy.
    return swipingEnabled && super.onInterceptTouchEvent(ev);
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    return swipingEnabled && super.onTouchEvent(ev);
  }
}
