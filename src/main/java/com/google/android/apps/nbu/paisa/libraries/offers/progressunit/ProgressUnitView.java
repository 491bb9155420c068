/*
 * A square view draws two segments and an optional label using its ProgressUnitViewPeer, which
 * ensureInjected obtains once from a dependency entry point. onMeasure always sets equal width and
 * height. It uses the smaller offered size when either spec is EXACTLY, and otherwise
 * MeasureUtils.fitSize with the peer's preferredSize. onDraw and onMeasure reach the peer through
 * getUnitState, which injects on demand, while peer() only reads it. The AttributeSet constructors
 * obtain a TypedArray of ProgressUnitStyleable.ATTRS that ensureInjected recycles right after
 * creating the peer, and injection fails unless the unwrapped context is a TikTokFragmentContext.
 */
package com.google.android.apps.nbu.paisa.libraries.offers.progressunit;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import unnamed.ActivityContext;
import unnamed.ActivityMarker;
import unnamed.BaseProgressUnitView;
import unnamed.ComponentContext;
import unnamed.ContextBoundary;
import unnamed.MeasureUtils;
import unnamed.PeerProvider;
import unnamed.ProgressUnitStyleable;
import unnamed.ProgressUnitViewEntryPoint;
import unnamed.ProgressUnitViewPeer;
import unnamed.StyledAttributesHolder;
import unnamed.TikTokFragmentContext;

public final class ProgressUnitView extends BaseProgressUnitView implements PeerProvider, StyledAttributesHolder
{
    /**
     * Null until ensureInjected assigns it; it is never cleared, so injection happens at most
     * once.
     */
    private ProgressUnitViewPeer unitState;
    /**
     * Null for the ComponentContext and bare Context constructors, so those skip the recycle step.
     */
    private final TypedArray styledAttributes;
    @Override
    public final TypedArray getStyledAttributes() {
        return styledAttributes;
    }

    private final void ensureInjected() {
        if (this.unitState == null) {
            final ProgressUnitViewEntryPoint component;
            try {
                component = (ProgressUnitViewEntryPoint)this.entryPoint();
            }
            catch (ClassCastException ex) {
                throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", ex);
            }
            this.unitState = component.progressUnitViewPeer();
            // Recycled only after the peer is created, so the array is still live during creation;
            // after this getStyledAttributes returns a recycled array that must not be read.
            final TypedArray styleArray = this.getStyledAttributes();
            if (styleArray != null) {
                styleArray.recycle();
            }
            // Unwrap to the nearest context that identifies the hosting component.
            Context context = this.getContext();
            while (context instanceof ContextWrapper && !(context instanceof ActivityContext) && !(context instanceof ContextBoundary) && !(context instanceof ActivityMarker)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            // Only a TikTokFragmentContext reached after unwrapping passes; 57 is the combined
            // length of the two message literals.
            if (!(context instanceof TikTokFragmentContext)) {
                final String className = this.getClass().toString();
                throw new IllegalStateException(new StringBuilder(className.length() + 57).append("TikTok View ").append(className).append(", cannot be attached to a non-TikTok Fragment").toString());
            }
        }
    }

    @Override
    protected final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        final ProgressUnitViewPeer unitState = this.getUnitState();
        final float width = (float)unitState.view.getWidth();
        final float height = (float)unitState.view.getHeight();
        // Painting order sets the overlap: the second segment goes over the first, and the label
        // is drawn last, over both.
        unitState.drawSegment(canvas, unitState.firstSegment, unitState.firstSegmentStyle);
        unitState.drawSegment(canvas, unitState.secondSegment, unitState.secondSegmentStyle);
        final String label = unitState.label;
        // The y value is the text baseline and ascent is negative. Height 100, ascent -30 and
        // descent 8 give (100 + 30 - 8) / 2 = 61, while x is the view's horizontal midpoint.
        if (label != null) {
            // Center the label horizontally and vertically.
            canvas.drawText(label, width / 2.0f, (height - unitState.textPaint.ascent() - unitState.textPaint.descent()) / 2.0f, unitState.textPaint);
        }
    }
    
    @Override
    protected final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // The superclass measures first, but setMeasuredDimension below replaces its result.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final ProgressUnitViewPeer unitState = this.getUnitState();
        final int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        final int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
        final int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        final int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        int measured;
        // 1073741824 is MeasureSpec.EXACTLY, and one exact spec is enough: width EXACTLY 120 with
        // height AT_MOST 300 gives 120 by 120. An UNSPECIFIED other side offering 0 makes the
        // result 0.
        if (widthMode == 1073741824 || heightMode == 1073741824) {
            measured = Math.min(widthSize, heightSize);
        }
        else {
            measured = MeasureUtils.fitSize(widthSize, heightSize, unitState.preferredSize);
        }
        // The same value for both dimensions is what keeps the view square.
        unitState.view.setMeasuredDimension(measured, measured);
    }

    public ProgressUnitView(final ComponentContext componentContext) {
        super(componentContext);
        this.styledAttributes = null;
        this.ensureInjected();
    }

    /**
     * Injects on demand, so onDraw and onMeasure work on a view from an AttributeSet constructor
     * even before onFinishInflate.
     */
    private final ProgressUnitViewPeer getUnitState() {
        this.ensureInjected();
        return this.unitState;
    }

    @Override
    public final ProgressUnitViewPeer peer()
    {
        final ProgressUnitViewPeer unitState = this.unitState;
        // Throws instead of injecting, unlike getUnitState.
        if (unitState == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        return unitState;
    }

    @Override
    protected final void onFinishInflate() {
        super.onFinishInflate();
        this.ensureInjected();
    }

    @Deprecated
    public ProgressUnitView(final Context context) {
        super(context);
        this.styledAttributes = null;
        this.ensureInjected();
    }

    public ProgressUnitView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // Held until ensureInjected recycles it; these constructors leave injection to
        // onFinishInflate, onMeasure or onDraw.
        this.styledAttributes = context.obtainStyledAttributes(attrs, ProgressUnitStyleable.ATTRS);
    }

    public ProgressUnitView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.styledAttributes = context.obtainStyledAttributes(attrs, ProgressUnitStyleable.ATTRS, defStyleAttr, 0);
    }

    public ProgressUnitView(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.styledAttributes = context.obtainStyledAttributes(attrs, ProgressUnitStyleable.ATTRS, defStyleAttr, defStyleRes);
    }
}
