/*
 * Constraint-layout item whose peer comes from the view's component and is created by initPeer.
 * The component and plain-context constructors create it at once, while the attribute-set
 * constructors wait for onFinishInflate. Creation also unwraps the context and requires a
 * TikTokFragment host.
 */
package com.google.android.apps.nbu.paisa.user.wrapper.selector;

import android.content.Context;
import android.content.ContextWrapper;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.ViewGroup;

import unnamed.ActivityContext;
import unnamed.ActivityMarker;
import unnamed.ComponentContext;
import unnamed.HostContext;
import unnamed.PeerConstraintLayout;
import unnamed.PeerProvider;
import unnamed.SelectorItemViewComponent;
import unnamed.SelectorItemViewPeer;
import unnamed.TikTokFragment;

public final class WrapperSelectorItemView extends PeerConstraintLayout implements PeerProvider {
    private SelectorItemViewPeer peer;

    public WrapperSelectorItemView(ComponentContext componentContext) {
        super(componentContext);
        initPeer();
    }

    private final void initPeer() {
        // This guard makes repeated calls harmless, because only a call made while no peer exists
        // resolves the component and checks the host.
        if (this.peer == null) {
            SelectorItemViewComponent component;
            try {
                // A component of another type means no entry point supplies this peer, so the
                // ClassCastException is rethrown as an IllegalStateException carrying that hint.
                component = (SelectorItemViewComponent) getComponent();
            } catch (ClassCastException e) {
                throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
            }
            this.peer = component.selectorItemViewPeer();
            // Unwrap the context down to the hosting context.
            Context context = getContext();
            // Each step takes a wrapper's base context. The walk stops at the first activity, host
            // or marker context, or at a context that is not a ContextWrapper, and that context
            // must be the fragment.
            while ((context instanceof ContextWrapper) && !(context instanceof ActivityContext) && !(context instanceof HostContext) && !(context instanceof ActivityMarker)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (!(context instanceof TikTokFragment)) {
                throw new IllegalStateException("TikTok View " + getClass().toString() + ", cannot be attached to a non-TikTok Fragment");
            }
        }
    }

    @Deprecated
    public WrapperSelectorItemView(Context context) {
        super(context);
        initPeer();
    }

    public WrapperSelectorItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public WrapperSelectorItemView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    public final SelectorItemViewPeer getPeer() {
        SelectorItemViewPeer peer = this.peer;
        // Views made with an attribute set have no peer until onFinishInflate runs, so calling
        // this earlier throws.
        if (peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        return peer;
    }

    @Override
    protected final ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return ConstraintLayout.b();
    }

    @Override
    protected final void onFinishInflate() {
        super.onFinishInflate();
        initPeer();
    }
}
