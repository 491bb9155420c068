/*
 * Supplies a PartnershipBase view with its PartnershipPeer, taken from a PartnershipEntryPoint,
 * and insists that the view lives under a TikTokFragment. Views built from a ComponentContext or a
 * bare Context are injected in the constructor. Views built from attributes, as during inflation,
 * are injected in onFinishInflate. Until one of these runs, getPeer throws.
 */
package com.google.android.apps.nbu.paisa.user.common.ui.partnershiplogo;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;

import unnamed.ActivityContext;
import unnamed.ActivityMarker;
import unnamed.ComponentContext;
import unnamed.ContextMarker;
import unnamed.PeerProvider;
import unnamed.TikTokFragment;
import unnamed.PartnershipBase;
import unnamed.PartnershipEntryPoint;
import unnamed.PartnershipPeer;

/**
 * TikTok view that holds a {@link PartnershipPeer}.
 */
public final class PartnershipView extends PartnershipBase implements PeerProvider {

    /**
     * Set only by ensureInjected, and only while still null, so repeated calls keep the first
     * peer.
     */
    private PartnershipPeer peer;

    /**
     * Creates a {@link PartnershipView}.
     */
    public PartnershipView(ComponentContext componentContext) {
        super(componentContext);
        ensureInjected();
    }

    private final void ensureInjected() {
        if (peer == null) {
            PartnershipEntryPoint entryPoint;
            try {
                // Fails with an IllegalStateException, keeping the cast failure as the cause, when
                // the entry point is not a PartnershipEntryPoint.
                entryPoint = (PartnershipEntryPoint) getEntryPoint();
            } catch (ClassCastException e) {
                throw new IllegalStateException(
                    "Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, "
                        + "check that you're not missing the one for this class.",
                    e);
            }
            peer = entryPoint.partnershipPeer();
            // Unwrap the context until a hosting context is reached.
            Context context = getContext();
            // Walks base contexts down from the view's context and stops at the first
            // ActivityContext, ContextMarker or ActivityMarker, or at the first context that is
            // not a ContextWrapper.
            while (
                context instanceof ContextWrapper
                    && !(context instanceof ActivityContext)
                    && !(context instanceof ContextMarker)
                    && !(context instanceof ActivityMarker)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            // Whatever context the walk stopped on must itself be a TikTokFragment, otherwise the
            // view refuses to attach.
            if (!(context instanceof TikTokFragment)) {
                String valueOf = String.valueOf(this.getClass().toString());
                throw new IllegalStateException(
                    new StringBuilder(valueOf.length() + 57)
                        .append("TikTok View ")
                        .append(valueOf)
                        .append(", cannot be attached to a non-TikTok Fragment")
                        .toString());
            }
        }
    }

    /**
     * Creates a {@link PartnershipView}, obtaining its peer through the entry point.
     */
    @Deprecated
    public PartnershipView(Context context) {
        super(context);
        ensureInjected();
    }

    /**
     * This and the other attribute constructors skip injection; onFinishInflate supplies the peer
     * afterwards.
     */
    public PartnershipView(Context arg1, AttributeSet arg2) {
        super(arg1, arg2);
    }

    public PartnershipView(Context arg1, AttributeSet arg2, int arg3) {
        super(arg1, arg2, arg3);
    }

    public PartnershipView(Context arg1, AttributeSet arg2, int arg3, int arg4) {
        super(arg1, arg2, arg3, arg4);
    }

    @Override
    public final PartnershipPeer getPeer() {
        if (peer != null) {
            return this.peer;
        }
        throw new IllegalStateException("peer() called before initialized.");
    }

    @Override
    protected final void onFinishInflate() {
        super.onFinishInflate();
        // Injects views made by inflation; if a constructor already injected, the null check in
        // ensureInjected makes this a no-op.
        ensureInjected();
    }
}
