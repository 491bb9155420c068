/*
 * Attaches a peer, obtained from the component returned by generatedComponent(), to this view.
 * Whenever the view is attached to a window, it wires the peer's two callback objects into the
 * peer's registrar. ensurePeer builds the peer once and requires the view's context to unwrap to a
 * TikTok fragment context. Constructors taking a ComponentContext or a single Context build the
 * peer immediately, while the AttributeSet ones rely on onFinishInflate or the attach hook.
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
import unnamed.ContactSelectorViewPeer;
import unnamed.ContactSelectorViewPeerEntryPoint;
import unnamed.ContactSelectorViewBase;

public final class ContactSelectorView extends ContactSelectorViewBase implements PeerProvider {
    /**
     * Stays null between an AttributeSet constructor and onFinishInflate.
     */
    private ContactSelectorViewPeer peer;

    public ContactSelectorView(ComponentContext componentContext) {
        super(componentContext);
        ensurePeer();
    }

    private final void ensurePeer() {
        if (this.peer == null) {
            ContactSelectorViewPeerEntryPoint entryPoint;
            try {
                entryPoint = (ContactSelectorViewPeerEntryPoint) generatedComponent();
            } catch (ClassCastException e) {
                // Turns the cast failure into an IllegalStateException and keeps the original
                // exception as the cause.
                throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
            }
            this.peer = entryPoint.contactSelectorViewPeer();
            // Unwrap the context until a known host context is reached
            Context context = getContext();
            // The three marker types end the unwrapping even when they are wrappers themselves.
            while ((context instanceof ContextWrapper) && !(context instanceof ActivityContext) && !(context instanceof HostContext) && !(context instanceof ActivityMarker)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (!(context instanceof TikTokFragmentContext)) {
                String className = getClass().toString();
                // Presized at 57, the exact length of the text around the class name.
                String message = new StringBuilder(57 + String.valueOf(className).length()).append("TikTok View ").append(className).append(", cannot be attached to a non-TikTok Fragment").toString();
                throw new IllegalStateException(message);
            }
        }
    }

    @Override
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Builds the peer if no earlier path has, so the register calls below never see null.
        ensurePeer();
        ContactSelectorViewPeer peer = this.peer;
        // loadCallbacks is registered before callbacks, and both are registered on every attach.
        peer.callbacksRegistrar.register(peer.loadCallbacks);
        peer.callbacksRegistrar.register(peer.callbacks);
    }

    @Deprecated
    public ContactSelectorView(Context context) {
        super(context);
        ensurePeer();
    }

    public ContactSelectorView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ContactSelectorView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    protected final void onFinishInflate() {
        super.onFinishInflate();
        ensurePeer();
    }

    @Override
    public final ContactSelectorViewPeer getPeer() {
        if (this.peer != null) {
            return this.peer;
        }
        throw new IllegalStateException("peer() called before initialized.");
    }
}
