/*
 * Nested scroll view that, while touchesDisabled is set, claims every touch, so neither its
 * children nor its own scrolling respond.
 */
package com.google.android.apps.nbu.paisa.user.homescreen.ui.root;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/** A custom {@link NestedScrollView} that ignores any touches if disabled. */
public final class DisableableNestedScrollView extends NestedScrollView {
  public boolean touchesDisabled = false;

  public DisableableNestedScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    // Returning true intercepts, so children do not receive the gesture.
    if (touchesDisabled) {
      return true;
    }
    return super.onInterceptTouchEvent(ev);
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    // Consumes the event without calling super, so no scrolling happens.
    if (touchesDisabled) {
      return true;
    }
    return super.onTouchEvent(ev);
  }
}
