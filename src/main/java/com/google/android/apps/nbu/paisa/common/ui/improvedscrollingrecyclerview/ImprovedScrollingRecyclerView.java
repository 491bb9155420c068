/*
 * Records where each gesture starts and declines to intercept moves that run mostly across the
 * list's scroll axis, so nested views that scroll the other way keep the gesture.
 */
package com.google.android.apps.nbu.paisa.common.ui.improvedscrollingrecyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import unnamed.RecyclerLayoutManager;

/** A RecyclerView which does not intercept moves that go across its scroll direction. */
public final class ImprovedScrollingRecyclerView extends RecyclerView {

  private float downX;
  private float downY;

  public ImprovedScrollingRecyclerView(Context context) {
    super(context);
  }
  public ImprovedScrollingRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
  public ImprovedScrollingRecyclerView(Context context, AttributeSet attrs, int defaultStyle) {
    super(context, attrs, defaultStyle);
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent e) {
    switch (e.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        downX = e.getX();
        downY = e.getY();
        break;
      case MotionEvent.ACTION_MOVE:
        // Distances are measured from ACTION_DOWN, not from the previous move. Example: in a
        // horizontal list, dx 5 and dy 20 returns false. Equal distances fall through to the
        // default handling.
        float scrollX = Math.abs(e.getX() - downX);
        float scrollY = Math.abs(e.getY() - downY);
        RecyclerLayoutManager manager = l;
        // With no manager set, no move is intercepted.
        if (manager == null) {
          return false;
        }
        if ((manager.canScrollHorizontally()
                && scrollY > scrollX) || (manager.canScrollVertically() && scrollX > scrollY)) {
          return false;
        }
        break;
      default:
        break;
    }
    return super.onInterceptTouchEvent(e);
  }
}
