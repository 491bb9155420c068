/*
 * Lazily builds a peer from the component returned by generatedComponent() and refuses to run
 * outside a TikTok fragment context. ensurePeer does both. The ComponentContext and plain-Context
 * constructors call it at once, while the AttributeSet constructors defer it to onFinishInflate.
 * onAttachedToWindow calls it again before registering the peer's callbacks.
 */
package com.google.android.apps.nbu.paisa.user.social.share.sharesheet;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;

import unnamed.PeerProvider;
import unnamed.ComponentContext;
import unnamed.TikTokFragmentContext;
import unnamed.ActivityMarker;
import unnamed.HostContext;
import unnamed.ActivityContext;
import unnamed.AppSelectorViewPeer;
import unnamed.AppSelectorViewPeerEntryPoint;
import unnamed.AppSelectorViewBase;

public final class AppSelectorView extends AppSelectorViewBase implements PeerProvider {
    private AppSelectorViewPeer peer;

    public AppSelectorView(ComponentContext componentContext) {
        super(componentContext);
        ensurePeer();
    }

    private final void ensurePeer() {
        if (this.peer == null) {
            AppSelectorViewPeerEntryPoint entryPoint;
            try {
                // A component lacking this entry point fails the cast, and the failure is rethrown
                // with a hint about test entry points.
                entryPoint = (AppSelectorViewPeerEntryPoint) generatedComponent();
            } catch (ClassCastException e) {
                throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
            }
            this.peer = entryPoint.appSelectorViewPeer();
            // Unwrap the context until a known host context is reached
            Context context = getContext();
            // Peels off wrappers, such as a theme wrapper, until it reaches a non-wrapper or an
            // ActivityContext, HostContext or ActivityMarker.
            while ((context instanceof ContextWrapper) && !(context instanceof ActivityContext) && !(context instanceof HostContext) && !(context instanceof ActivityMarker)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (!(context instanceof TikTokFragmentContext)) {
                String className = getClass().toString();
                // Capacity 57 equals the fixed text: 12 characters of prefix plus 45 of suffix.
                String message = new StringBuilder(57 + String.valueOf(className).length()).append("TikTok View ").append(className).append(", cannot be attached to a non-TikTok Fragment").toString();
                throw new IllegalStateException(message);
            }
        }
    }

    @Override
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();
        ensurePeer();
        AppSelectorViewPeer peer = this.peer;
        // Runs on every attach, after ensurePeer guarantees that the peer exists.
        peer.callbacksRegistrar.register(peer.callbacks);
    }

    @Deprecated
    public AppSelectorView(Context context) {
        super(context);
        ensurePeer();
    }

    /**
     * No ensurePeer here, so getPeer throws until onFinishInflate builds the peer.
     */
    public AppSelectorView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public AppSelectorView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    protected final void onFinishInflate() {
        super.onFinishInflate();
        ensurePeer();
    }

    @Override
    public final AppSelectorViewPeer getPeer() {
        // Never builds the peer itself, so a call before any ensurePeer path has run throws.
        if (this.peer != null) {
            return this.peer;
        }
        throw new IllegalStateException("peer() called before initialized.");
    }
}
