/*
 * A view's OfferSummaryItemsViewPeer holds a layoutManager and a back-reference to the view. The
 * override b quarters both velocity arguments before handing them to the superclass. The override
 * f gives each child an ItemAccessibilityDelegate built from the peer, the child and the int that
 * layoutManager reports for it. ensureInjected creates the peer once, with an
 * OfferSummaryItemsScopeGuard registered in ScopeTracker only while the peer is being built, and
 * then checks that the unwrapped context is a TikTokFragmentContext. getPeer injects on demand,
 * while peer() only reads.
 */
package com.google.android.apps.nbu.paisa.libraries.offers.home;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.View;

import unnamed.ActivityContext;
import unnamed.ActivityMarker;
import unnamed.BaseOfferSummaryItemsView;
import unnamed.ComponentContext;
import unnamed.ContextBoundary;
import unnamed.ItemAccessibilityDelegate;
import unnamed.OfferSummaryItemsScopeGuard;
import unnamed.OfferSummaryItemsViewEntryPoint;
import unnamed.OfferSummaryItemsViewPeer;
import unnamed.PeerProvider;
import unnamed.ScopeTracker;
import unnamed.TikTokFragmentContext;

public final class OfferSummaryItemsView extends BaseOfferSummaryItemsView implements PeerProvider {
    /**
     * Assigned once in ensureInjected; b and f reach this view again through its view field.
     */
    public OfferSummaryItemsViewPeer peer;

    public OfferSummaryItemsView(ComponentContext componentContext) {
        super(componentContext);
        ensureInjected();
    }

    private final void ensureInjected() {
        if (peer == null) {
            OfferSummaryItemsViewEntryPoint component;
            try {
                component = (OfferSummaryItemsViewEntryPoint) entryPoint();
            }
            catch (ClassCastException ex) {
                throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", ex);
            }
            final OfferSummaryItemsScopeGuard scopeGuard = new OfferSummaryItemsScopeGuard(this);
            // Registered before the peer exists, and only while it is created.
            ScopeTracker.register(scopeGuard);
            // Drop the scope hook again once the peer is created (or could not be).
            try {
                // unregister sits in a finally block, so the guard is removed even when the
                // component throws while building the peer.
                this.peer = component.offerSummaryItemsViewPeer();
            }
            finally {
                ScopeTracker.unregister(scopeGuard);
            }
            // b reaches invokeSuperB through peer.view, so this back-reference has to be set
            // before either override runs.
            this.peer.view = this;
            // Unwrap to the nearest context that identifies the hosting component.
            Context context = this.getContext();
            while (context instanceof ContextWrapper && !(context instanceof ActivityContext) && !(context instanceof ContextBoundary) && !(context instanceof ActivityMarker)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            // Only a TikTokFragmentContext, found after unwrapping, is accepted; the 57 below is
            // the length of the two message literals.
            if (!(context instanceof TikTokFragmentContext)) {
                final String className = this.getClass().toString();
                throw new IllegalStateException(new StringBuilder(className.length() + 57).append("TikTok View ").append(className).append(", cannot be attached to a non-TikTok Fragment").toString());
            }
        }
    }

    @Override
    public final boolean b(int velocityX, int velocityY) {
        // Slow the fling down to a quarter of its velocity.
        final OfferSummaryItemsView view = this.getPeer().view;
        // Each velocity is multiplied by 0.25 and cast to int, which truncates toward zero: 1000
        // and -30 become 250 and -7.
        return view.invokeSuperB((int) (velocityX * 0.25), (int) (velocityY * 0.25));
    }

    @Override
    public final void f(final View view) {
        final OfferSummaryItemsViewPeer peer = this.getPeer();
        final OfferSummaryItemsView itemsView = peer.view;
        // The delegate receives the int from peer.layoutManager.d for this child, read at the time
        // f is called.
        final int position = peer.layoutManager.d(view);
        view.setAccessibilityDelegate(new ItemAccessibilityDelegate(peer, view, position));
    }

    @Deprecated
    public OfferSummaryItemsView(final Context context) {
        super(context);
        ensureInjected();
    }

    public OfferSummaryItemsView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public OfferSummaryItemsView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Injects on demand, so b and f work even on a view made by an AttributeSet constructor before
     * onFinishInflate.
     */
    private final OfferSummaryItemsViewPeer getPeer() {
        ensureInjected();
        return this.peer;
    }

    @Override
    protected final void onFinishInflate() {
        super.onFinishInflate();
        ensureInjected();
    }

    @Override
    public final OfferSummaryItemsViewPeer peer() {
        final OfferSummaryItemsViewPeer peer = this.peer;
        // Throws instead of injecting; use getPeer internally where a missing peer should be
        // created.
        if (peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        return peer;
    }

    /**
     * b is overridden here, so this private helper is the only route from the peer's view
     * reference to the superclass version.
     */
    private boolean invokeSuperB(int velocityX, int velocityY) {
        return super.b(velocityX, velocityY);
    }
}
