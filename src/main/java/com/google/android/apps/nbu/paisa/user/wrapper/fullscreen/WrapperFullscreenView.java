/*
 * Hosts a full-screen container whose measuring and layout are driven by a FullscreenViewPeer
 * taken from the view's component. The component and plain-context constructors create the peer at
 * once. The attribute-set constructors leave it to onFinishInflate or the first measure or layout
 * pass. Creating the peer also walks the context chain and rejects any host that is not a
 * TikTokFragment.
 */
package com.google.android.apps.nbu.paisa.user.wrapper.fullscreen;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;

import unnamed.ActivityContext;
import unnamed.ActivityMarker;
import unnamed.ComponentContext;
import unnamed.FullscreenViewComponent;
import unnamed.FullscreenViewPeer;
import unnamed.HostContext;
import unnamed.PeerProvider;
import unnamed.PeerViewGroup;
import unnamed.TikTokFragment;

public final class WrapperFullscreenView extends PeerViewGroup implements PeerProvider {
    private FullscreenViewPeer peer;

    public WrapperFullscreenView(ComponentContext componentContext) {
        super(componentContext);
        initPeer();
    }

    private final void initPeer() {
        if (this.peer == null) {
            FullscreenViewComponent component;
            try {
                component = (FullscreenViewComponent) getComponent();
            } catch (ClassCastException e) {
                throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
            }
            this.peer = component.fullscreenViewPeer();
            // Unwrap the context down to the hosting context.
            Context context = getContext();
            while ((context instanceof ContextWrapper) && !(context instanceof ActivityContext) && !(context instanceof HostContext) && !(context instanceof ActivityMarker)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            // The peer is already assigned here, so if this check throws, a later initPeer call
            // returns early without repeating it.
            if (!(context instanceof TikTokFragment)) {
                throw new IllegalStateException("TikTok View " + getClass().toString() + ", cannot be attached to a non-TikTok Fragment");
            }
        }
    }

    @Deprecated
    public WrapperFullscreenView(Context context) {
        super(context);
        initPeer();
    }

    public WrapperFullscreenView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public WrapperFullscreenView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    public WrapperFullscreenView(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
    }

    /**
     * Unlike getPeer, this creates the peer when it is missing, so measure and layout work even
     * before onFinishInflate.
     */
    private final FullscreenViewPeer requirePeer() {
        initPeer();
        return this.peer;
    }

    @Override
    public final FullscreenViewPeer getPeer() {
        FullscreenViewPeer peer = this.peer;
        if (peer == null) {
            // Reached when a view built with an attribute set is queried before onFinishInflate or
            // any measure or layout pass.
            throw new IllegalStateException("peer() called before initialized.");
        }
        return peer;
    }

    @Override
    protected final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        super.onLayout(z, i, i2, i3, i4);
        FullscreenViewPeer requirePeer = requirePeer();
        // The content view fills the bounds. The overlay shares their bottom edge and starts
        // overlayOffset pixels from it, so with bottom 1000 and offset -200 it spans 800 to 1000.
        requirePeer.contentView.layout(i, i2, i3, i4);
        requirePeer.overlayView.layout(i, (int) (i4 + requirePeer.overlayOffset), i3, i4);
    }

    @Override
    protected final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        FullscreenViewPeer requirePeer = requirePeer();
        // Runs after super.onMeasure, so the peer's stored width and height are what the root view
        // ends up with.
        requirePeer.rootView.setMeasuredDimension(requirePeer.measuredWidth, requirePeer.measuredHeight);
    }

    @Override
    protected final void onFinishInflate() {
        super.onFinishInflate();
        initPeer();
    }
}
