/*
 * Remembers whether the last touch-down fell inside any of a set of rectangles, and gives that as
 * its answer to canScrollHorizontally. onInterceptTouchEvent only records the hit and never takes
 * the event, so children still receive it.
 */
package com.google.android.apps.nbu.paisa.user.discover.microstore;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.List;

import unnamed.ImmutableList;
import unnamed.ArrayImmutableList;

public final class MicrostoreFrameLayout extends FrameLayout
{
    private boolean touchInsideBounds;
    public ImmutableList touchRegions;
    
    @Override
    public final boolean onInterceptTouchEvent(final MotionEvent motionEvent) {
        // Action 0 is ACTION_DOWN, so only the start of a gesture is tested; with no regions the
        // flag is not reset and keeps its last value.
        if (motionEvent.getAction() != 0 || this.touchRegions.isEmpty()) {
            return false;
        }
        this.touchInsideBounds = false;
        // Regions are in dp, so the touch point is scaled down by the density.
        final float density = this.getResources().getDisplayMetrics().density;
        // Example: at density 2.0 a touch at (300, 100) px becomes (150, 50), which lies inside a
        // region spanning (100, 0) to (200, 100).
        final float x = motionEvent.getX() / density;
        final float y = motionEvent.getY() / density;
        final List list = this.touchRegions;
        // Because of this cast, touchRegions must hold an ArrayImmutableList.
        final int size = ((ArrayImmutableList) list).size;
        for (int i = 0; i < size; i++) {
            this.touchInsideBounds |= ((RectF) list.get(i)).contains(x, y);
        }
        return false;
    }
    
    public MicrostoreFrameLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs, 0);
        this.touchInsideBounds = false;
        this.touchRegions = ImmutableList.of();
    }
    
    public MicrostoreFrameLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);
        this.touchInsideBounds = false;
        this.touchRegions = ImmutableList.of();
    }
    
    public MicrostoreFrameLayout(final Context context) {
        super(context);
        this.touchInsideBounds = false;
        this.touchRegions = ImmutableList.of();
    }
    
    @Override
    public final boolean canScrollHorizontally(final int direction) {
        // The direction is ignored, so left and right get the same answer.
        return this.touchInsideBounds;
    }
}
