/*
 * Constraint-based custom view that gets its peer object from the generated component and refuses
 * a context chain that lacks a host marker. Constructors taking a ComponentContext or a bare
 * Context inject right away, while the attribute constructors wait for onFinishInflate. It also
 * supplies its own default layout params for children.
 */
package com.google.android.apps.nbu.paisa.paycore.india.mandates.widget;

import android.content.Context;
import android.content.ContextWrapper;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.ViewGroup;

import unnamed.ComponentContext;
import unnamed.FragmentContext;
import unnamed.ActivityContext;
import unnamed.ActivityMarker;
import unnamed.ComponentHostMarker;
import unnamed.ConstraintViewBase;
import unnamed.MandateStatusViewEntryPoint;
import unnamed.MandateStatusViewPeer;
import unnamed.PeerProvider;

public final class MandateStatusView extends ConstraintViewBase implements PeerProvider {
    /**
     * Null until inject runs; peer() throws for as long as it stays null.
     */
    private MandateStatusViewPeer peer;

    public MandateStatusView(ComponentContext context) {
        super(context);
        inject();
    }

    /**
     * No injection here: inflated instances receive their peer in onFinishInflate.
     */
    public MandateStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MandateStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Deprecated
    public MandateStatusView(Context context) {
        super(context);
        inject();
    }

    private void inject() {
        if (this.peer == null) {
            MandateStatusViewEntryPoint entryPoint;
            try {
                // A failed cast means the component has no entry point for this view; it is
                // reported as an IllegalStateException with the cast error as its cause.
                entryPoint = (MandateStatusViewEntryPoint) generatedComponent();
            } catch (ClassCastException e) {
                throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
            }
            this.peer = entryPoint.peer();
            // Unwrap the context until an activity, fragment or component context is reached.
            Context ctx = getContext();
            while (ctx instanceof ContextWrapper && !(ctx instanceof ActivityContext) && !(ctx instanceof FragmentContext) && !(ctx instanceof ActivityMarker)) {
                ctx = ((ContextWrapper) ctx).getBaseContext();
            }
            // Reaching a non-wrapper context also ends the loop, and then only a host marker
            // passes this check.
            if (ctx instanceof ComponentHostMarker) return;
            String valueOf = String.valueOf(getClass().toString());
            throw new IllegalStateException(new StringBuilder(valueOf.length() + 57).append("TikTok View ").append(valueOf).append(", cannot be attached to a non-TikTok Fragment").toString());
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        inject();
    }

    @Override
    public MandateStatusViewPeer peer() {
        MandateStatusViewPeer peer = this.peer;
        if (peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        return peer;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // Children added without explicit params get the params returned by ConstraintLayout's
        // static method rather than the base class default.
        return ConstraintLayout.b();
    }
}
