/*
 * Wraps a frame layout around a peer object that it creates lazily from its view component and
 * links back to this view. When the framework's touch filter rejects a touch and the peer's
 * warnOnObscuredTouch flag is set, it shows a message bar anchored at the peer's anchor view.
 * Views built in code get the peer in their constructor. Views inflated through the attribute-set
 * constructors get it in onFinishInflate. Any touch-filter call also creates the peer first if it
 * is still missing.
 */
package com.google.android.apps.nbu.paisa.user.common.ui.secureframelayout;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import unnamed.ActivityContext;
import unnamed.ActivityMarker;
import unnamed.ComponentContext;
import unnamed.ContextMarker;
import unnamed.FragmentMarker;
import unnamed.MessageBar;
import unnamed.MessageBarBuilder;
import unnamed.PeerProvider;
import unnamed.ScopeTracker;
import unnamed.SecureFrameLayoutBase;
import unnamed.SecureFrameLayoutViewComponent;
import unnamed.SecureFrameLayoutViewPeer;
import unnamed.DismissListener;
import unnamed.ViewScope;

public final class SecureFrameLayoutView extends SecureFrameLayoutBase implements PeerProvider {
    /**
     * Null until initializePeer runs; once set it is never replaced, because creation only happens
     * while it is null.
     */
    public SecureFrameLayoutViewPeer peer;

    @Override
    public final Object getPeer() {
        // Throws rather than returning null, so a caller that reaches the peer before a
        // constructor or onFinishInflate has built it fails at once.
        if (peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        return peer;
    }

    @Override
    public final boolean onFilterTouchEventForSecurity(MotionEvent event) {
        // Ensures the peer exists, since the attribute-set constructors leave it unbuilt until
        // onFinishInflate.
        initializePeer();
        SecureFrameLayoutViewPeer peer = this.peer;
        // Per Android, the framework filter returns false when the touch should be dropped, such
        // as while the window is obscured and obscured-touch filtering is on.
        boolean onFilterTouchEventForSecurityOutput = peer.view.super$onFilterTouchEventForSecurity(event);
        // The bar is shown only when the peer asks for it and the touch was rejected; the
        // framework result is returned unchanged either way, so the warning never changes
        // dispatch.
        if (peer.warnOnObscuredTouch && !onFilterTouchEventForSecurityOutput) {
            MessageBarBuilder builder = MessageBarBuilder.make(peer.anchor, 2131954582, -2);
            builder.setAction( 2131954581, DismissListener.INSTANCE);
            MessageBar messageBar = builder.build();
            ((TextView) messageBar.view.findViewById(2131429908)).setMaxLines(5);
            messageBar.show();
        }
        return onFilterTouchEventForSecurityOutput;
    }

    @Override
    protected final void onFinishInflate() {
        super.onFinishInflate();
        // Runs after the superclass so children are inflated before the peer sees this view.
        initializePeer();
    }

    /**
     * Builds the peer at most once: it casts the view component, creates the peer inside a view
     * scope, points the peer back at this view, then requires the unwrapped context to be a
     * FragmentMarker, throwing IllegalStateException otherwise.
     */
    private final void initializePeer() {
        if (peer == null) {
            SecureFrameLayoutViewComponent secureFrameLayoutViewComponent;
            try {
                secureFrameLayoutViewComponent = (SecureFrameLayoutViewComponent) getViewComponent();
            } catch (ClassCastException e) {
                throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
            }
            ViewScope viewScope = new ViewScope(this);
            // The scope is entered only while the peer is created.
            ScopeTracker.enter(viewScope);
            try {
                peer = secureFrameLayoutViewComponent.secureFrameLayoutViewPeer();
            } finally {
                // Exiting in finally keeps the tracker balanced even when the component throws
                // while building the peer.
                ScopeTracker.exit(viewScope);
            }
            peer.view = this;
            // Unwrap the context until one that carries a component is reached.
            Context context = getContext();
            while ((context instanceof ContextWrapper) && !(context instanceof ActivityContext) && !(context instanceof ContextMarker) && !(context instanceof ActivityMarker)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            // The walk stops at the first context that is not a wrapper or that carries one of the
            // three markers; a context that stops the walk without implementing FragmentMarker
            // ends in an exception.
            if (!(context instanceof FragmentMarker)) {
                String valueOf = String.valueOf(getClass().toString());
                // The capacity 57 is the length of the two fixed text pieces (12 + 45), so the
                // builder never has to grow.
                throw new IllegalStateException(new StringBuilder(valueOf.length() + 57).append("TikTok View ").append(valueOf).append(", cannot be attached to a non-TikTok Fragment").toString());
            }
        }
    }

    @Deprecated
    public SecureFrameLayoutView(Context context) {
        super(context);
        // Code-built views are never inflated, so onFinishInflate will not create the peer for
        // them.
        initializePeer();
    }

    public SecureFrameLayoutView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public SecureFrameLayoutView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    public SecureFrameLayoutView(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
    }

    public SecureFrameLayoutView(ComponentContext componentContext) {
        super(componentContext);
        initializePeer();
    }

    // Gives the peer access to the framework's own touch filtering.
    private boolean super$onFilterTouchEventForSecurity(MotionEvent event) {
        return super.onFilterTouchEventForSecurity(event);
    }
}
