/*
 * Gives this view a peer from the component returned by generatedComponent() and rejects any host
 * whose context does not unwrap to a TikTok fragment context. ensurePeer is called from the
 * ComponentContext and single-Context constructors. It is also called from onFinishInflate, which
 * is where inflated views built by the AttributeSet constructors get their peer. Default layout
 * params for children come from ConstraintLayout.b().
 */
package com.google.android.apps.nbu.paisa.user.social.share.sharesheet;

import android.content.Context;
import android.content.ContextWrapper;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.ViewGroup;

import unnamed.PeerProvider;
import unnamed.ComponentContext;
import unnamed.TikTokFragmentContext;
import unnamed.ActivityMarker;
import unnamed.HostContext;
import unnamed.ActivityContext;
import unnamed.ShareCardPreviewViewPeer;
import unnamed.ShareCardPreviewViewPeerEntryPoint;
import unnamed.ShareCardPreviewViewBase;

public final class ShareCardPreviewView extends ShareCardPreviewViewBase implements PeerProvider {
    /**
     * Set once inside ensurePeer; getPeer throws while it is null.
     */
    private ShareCardPreviewViewPeer peer;

    public ShareCardPreviewView(ComponentContext componentContext) {
        super(componentContext);
        ensurePeer();
    }

    private final void ensurePeer() {
        if (this.peer == null) {
            ShareCardPreviewViewPeerEntryPoint entryPoint;
            try {
                entryPoint = (ShareCardPreviewViewPeerEntryPoint) generatedComponent();
            } catch (ClassCastException e) {
                // Fires when the component cannot be cast to this view's entry point.
                throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
            }
            this.peer = entryPoint.shareCardPreviewViewPeer();
            // Unwrap the context until a known host context is reached
            Context context = getContext();
            // Each ContextWrapper step moves to its base context, so plain wrappers are passed
            // over while marker types and non-wrappers halt the walk.
            while ((context instanceof ContextWrapper) && !(context instanceof ActivityContext) && !(context instanceof HostContext) && !(context instanceof ActivityMarker)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (!(context instanceof TikTokFragmentContext)) {
                String className = getClass().toString();
                // 57 matches the combined length of the two fixed strings.
                String message = new StringBuilder(57 + String.valueOf(className).length()).append("TikTok View ").append(className).append(", cannot be attached to a non-TikTok Fragment").toString();
                throw new IllegalStateException(message);
            }
        }
    }

    @Deprecated
    public ShareCardPreviewView(Context context) {
        super(context);
        ensurePeer();
    }

    public ShareCardPreviewView(Context context, AttributeSet attributeSet) {
        // On this path the peer is deferred to onFinishInflate.
        super(context, attributeSet);
    }

    public ShareCardPreviewView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    public final ShareCardPreviewViewPeer getPeer() {
        if (this.peer != null) {
            return this.peer;
        }
        throw new IllegalStateException("peer() called before initialized.");
    }

    @Override
    protected final ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // ViewGroup uses this when a child is added without its own layout params.
        return ConstraintLayout.b();
    }

    @Override
    protected final void onFinishInflate() {
        super.onFinishInflate();
        ensurePeer();
    }
}
