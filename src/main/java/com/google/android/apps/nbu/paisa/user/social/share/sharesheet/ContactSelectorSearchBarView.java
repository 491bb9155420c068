/*
 * Holds a peer taken from the component returned by generatedComponent() and, while building it,
 * checks that the view sits in a TikTok fragment context. ensurePeer does this work. The
 * ComponentContext and single-Context constructors call it immediately, while all three
 * AttributeSet constructors leave it to onFinishInflate. getPeer only reads the field and never
 * creates the peer.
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
import unnamed.ContactSelectorSearchBarViewPeer;
import unnamed.ContactSelectorSearchBarViewPeerEntryPoint;
import unnamed.ContactSelectorSearchBarViewBase;

public final class ContactSelectorSearchBarView extends ContactSelectorSearchBarViewBase implements PeerProvider {
    /**
     * Assigned once by ensurePeer, whose null check makes repeat calls do nothing.
     */
    private ContactSelectorSearchBarViewPeer peer;

    public ContactSelectorSearchBarView(ComponentContext componentContext) {
        super(componentContext);
        ensurePeer();
    }

    private final void ensurePeer() {
        if (this.peer == null) {
            ContactSelectorSearchBarViewPeerEntryPoint entryPoint;
            try {
                // The cast fails when the injected component does not expose this view's entry
                // point, as in a test root that omits it.
                entryPoint = (ContactSelectorSearchBarViewPeerEntryPoint) generatedComponent();
            } catch (ClassCastException e) {
                throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
            }
            this.peer = entryPoint.contactSelectorSearchBarViewPeer();
            // Unwrap the context until a known host context is reached
            Context context = getContext();
            // The loop ends at the first context that is either not a ContextWrapper or one of the
            // three host marker types.
            while ((context instanceof ContextWrapper) && !(context instanceof ActivityContext) && !(context instanceof HostContext) && !(context instanceof ActivityMarker)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            // Only that final context is tested, so a bare non-wrapper context that is not a
            // TikTokFragmentContext throws immediately.
            if (!(context instanceof TikTokFragmentContext)) {
                String className = getClass().toString();
                // 57 presizes the builder for the constant text around the class name.
                String message = new StringBuilder(57 + String.valueOf(className).length()).append("TikTok View ").append(className).append(", cannot be attached to a non-TikTok Fragment").toString();
                throw new IllegalStateException(message);
            }
        }
    }

    @Deprecated
    public ContactSelectorSearchBarView(Context context) {
        super(context);
        ensurePeer();
    }

    public ContactSelectorSearchBarView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ContactSelectorSearchBarView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    /**
     * Like the other AttributeSet constructors, this leaves the peer null until onFinishInflate.
     */
    public ContactSelectorSearchBarView(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
    }

    @Override
    public final ContactSelectorSearchBarViewPeer getPeer() {
        if (this.peer != null) {
            return this.peer;
        }
        throw new IllegalStateException("peer() called before initialized.");
    }

    @Override
    protected final void onFinishInflate() {
        super.onFinishInflate();
        ensurePeer();
    }
}
