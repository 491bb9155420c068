/*
 * A progress bar view gets its ProgressBarViewPeer from a dependency entry point through
 * ensureInjected. The peer holds size limits, a ratio multiplier and the current value, and
 * onMeasure uses them to choose exact dimensions. The AttributeSet constructors obtain a
 * TypedArray of ProgressBarStyleable.ATTRS and expose it through StyledAttributesHolder;
 * ensureInjected recycles it right after the peer is built. Peer creation runs with a
 * ProgressBarScopeGuard registered in ScopeTracker, and injection fails unless the unwrapped
 * context is a TikTokFragmentContext. onMeasure and onFinishInflate inject on demand; peer() does
 * not.
 */
package com.google.android.apps.nbu.paisa.libraries.offers.progressbar;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import unnamed.ActivityContext;
import unnamed.ActivityMarker;
import unnamed.BaseProgressBarView;
import unnamed.ComponentContext;
import unnamed.ContextBoundary;
import unnamed.PeerProvider;
import unnamed.ProgressBarScopeGuard;
import unnamed.ProgressBarStyleable;
import unnamed.ProgressBarViewEntryPoint;
import unnamed.ProgressBarViewPeer;
import unnamed.ScopeTracker;
import unnamed.StyledAttributesHolder;
import unnamed.TikTokFragmentContext;

public final class ProgressBarView extends BaseProgressBarView implements PeerProvider , StyledAttributesHolder
{
    /**
     * Null until ensureInjected runs. Its view field points back at this view, and onMeasure
     * reaches the superclass measurement through it.
     */
    public ProgressBarViewPeer progressState;
    /**
     * Null for the ComponentContext and bare Context constructors, which leaves nothing to
     * recycle.
     */
    private final TypedArray styledAttributes;
    @Override
    public final TypedArray getStyledAttributes() {
        return styledAttributes;
    }
    
    private final void ensureInjected() {
        if (this.progressState == null) {
            ProgressBarViewEntryPoint component;
            try {
                component = (ProgressBarViewEntryPoint)this.entryPoint();
            }
            catch (ClassCastException ex) {
                throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", ex);
            }
            final ProgressBarScopeGuard scopeGuard = new ProgressBarScopeGuard(this);
            // The guard is registered only while the peer is created; the finally below removes it
            // even if creation throws.
            ScopeTracker.register(scopeGuard);
            // Drop the scope hook again once the peer is created (or could not be).
            try {
                this.progressState = component.progressBarViewPeer();
            }
            finally {
                ScopeTracker.unregister(scopeGuard);
            }
            // Recycled only after the peer exists, so the array is still live while the peer is
            // built; afterwards getStyledAttributes hands out a recycled array that must not be
            // read.
            final TypedArray styleArray = this.getStyledAttributes();
            if (styleArray != null) {
                styleArray.recycle();
            }
            this.progressState.view = this;
            // Unwrap to the nearest context that identifies the hosting component.
            Context context = this.getContext();
            while (context instanceof ContextWrapper && !(context instanceof ActivityContext) && !(context instanceof ContextBoundary) && !(context instanceof ActivityMarker)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (!(context instanceof TikTokFragmentContext)) {
                final String className = this.getClass().toString();
                throw new IllegalStateException(new StringBuilder(className.length() + 57).append("TikTok View ").append(className).append(", cannot be attached to a non-TikTok Fragment").toString());
            }
        }
    }
    
    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        this.ensureInjected();
        final ProgressBarViewPeer progressState = this.progressState;
        final int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
        final int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        final int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        final int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int height = heightSize;
        // 1073741824 is 1 << 30, Android's MeasureSpec.EXACTLY. In any other mode the offered
        // height is capped at maxHeight, so AT_MOST 500 with maxHeight 120 gives 120.
        if (heightMode != 1073741824) {
            height = Math.min(heightSize, progressState.maxHeight);
        }
        int width = widthSize;
        // Width is capped against maxWidth the same way, but an EXACTLY size is kept even when it
        // exceeds the maximum.
        if (widthMode != 1073741824) {
            width = Math.min(widthSize, progressState.maxWidth);
        }
        // The division is done in float and then truncated. Height 40, width 200 and
        // ratioMultiplier 1000 give 200. A width of 0 makes the quotient infinite, which casts to
        // Integer.MAX_VALUE, or NaN if height is also 0, which casts to 0.
        progressState.scaledRatio = (int)(height / (float)width * progressState.ratioMultiplier);
        // applyValue is called only after scaledRatio is updated, so anything it reads from the
        // peer sees the ratio for this measurement.
        progressState.applyValue(progressState.currentValue);
        // Both sizes go down as EXACTLY specs, so the superclass measures to exactly the clamped
        // width and height.
        progressState.view.invokeSuperOnMeasure(View.MeasureSpec.makeMeasureSpec(width, 1073741824), View.MeasureSpec.makeMeasureSpec(height, 1073741824));
    }

    public ProgressBarView(final ComponentContext componentContext) {
        super(componentContext);
        this.styledAttributes = null;
        this.ensureInjected();
    }

    @Override
    public final ProgressBarViewPeer peer()
    {
        final ProgressBarViewPeer progressState = this.progressState;
        // Does not inject; it throws until a ComponentContext or Context constructor,
        // onFinishInflate or onMeasure has run ensureInjected.
        if (progressState == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        return progressState;
    }

    @Override
    protected final void onFinishInflate() {
        super.onFinishInflate();
        this.ensureInjected();
    }

    @Deprecated
    public ProgressBarView(final Context context) {
        super(context);
        this.styledAttributes = null;
        this.ensureInjected();
    }

    public ProgressBarView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // Held until ensureInjected recycles it; these constructors defer injection to
        // onFinishInflate or onMeasure.
        this.styledAttributes = context.obtainStyledAttributes(attrs, ProgressBarStyleable.ATTRS);
    }

    public ProgressBarView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.styledAttributes = context.obtainStyledAttributes(attrs, ProgressBarStyleable.ATTRS, defStyleAttr, 0);
    }
    
    public ProgressBarView(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.styledAttributes = context.obtainStyledAttributes(attrs, ProgressBarStyleable.ATTRS, defStyleAttr, defStyleRes);
    }

    /**
     * Reached through progressState.view, which ensureInjected sets to this view.
     */
    private void invokeSuperOnMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
