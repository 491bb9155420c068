/*
 * Attaches a ScanQrWatermarkPeer, taken from a ScanQrWatermarkEntryPoint, to a ScanQrWatermarkBase
 * view, and fails unless the unwrapped host context is a TikTokFragment. Programmatic constructors
 * taking a ComponentContext or Context inject straight away. The attribute-set constructors defer
 * to onFinishInflate, and getPeer throws while the peer is unset.
 */
package com.google.android.apps.nbu.paisa.user.common.ui.scanqrwatermark;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;

import unnamed.ActivityContext;
import unnamed.ActivityMarker;
import unnamed.ComponentContext;
import unnamed.ContextMarker;
import unnamed.PeerProvider;
import unnamed.TikTokFragment;
import unnamed.ScanQrWatermarkBase;
import unnamed.ScanQrWatermarkEntryPoint;
import unnamed.ScanQrWatermarkPeer;

/**
 * TikTok view that holds a {@link ScanQrWatermarkPeer}.
 */
public final class ScanQrWatermarkView extends ScanQrWatermarkBase implements PeerProvider {

    /**
     * Filled by ensureInjected on its first successful run and left unchanged by later calls.
     */
    private ScanQrWatermarkPeer peer;

    public ScanQrWatermarkView(ComponentContext componentContext) {
        super(componentContext);
        ensureInjected();
    }

    private final void ensureInjected() {
        if (peer == null) {
            ScanQrWatermarkEntryPoint entryPoint;
            try {
                // A ClassCastException from this cast is reported as an IllegalStateException that
                // names a missing entry point as the likely cause.
                entryPoint = (ScanQrWatermarkEntryPoint) getEntryPoint();
            } catch (ClassCastException e) {
                throw new IllegalStateException(
                        "Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, "
                        + "check that you're not missing the one for this class.",
                        e
                );
            }
            peer = entryPoint.scanQrWatermarkPeer();
            // Unwrap the context until a hosting context is reached.
            Context context = getContext();
            // Descends through base contexts, stopping at any of the three activity or marker
            // types or at the first context that is not a ContextWrapper.
            while (context instanceof ContextWrapper
                    && !(context instanceof ActivityContext)
                    && !(context instanceof ContextMarker)
                    && !(context instanceof ActivityMarker)
            ) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            // The host check uses the context the loop ended on, which must be a TikTokFragment.
            if(!(context instanceof TikTokFragment)){
                String valueOf = String.valueOf(this.getClass().toString());
                throw new IllegalStateException(
                        new StringBuilder(valueOf.length() + 57).append("TikTok View ").append(valueOf)
                                .append(", cannot be attached to a non-TikTok Fragment")
                                .toString()
                );
            }
        }

    }

    /**
     * Creates a <code>ScanQrWatermarkView</code>, obtaining its peer through the entry point.
     */
    @Deprecated
    public ScanQrWatermarkView(Context context) {
        super(context);
        ensureInjected();
    }

    /**
     * No injection here; the peer arrives in onFinishInflate, so getPeer must not be called
     * earlier.
     */
    public ScanQrWatermarkView(Context arg1, AttributeSet arg2) {
        super(arg1, arg2);
    }

    public ScanQrWatermarkView(Context arg1, AttributeSet arg2, int arg3) {
        super(arg1, arg2, arg3);
    }

    public ScanQrWatermarkView(Context arg1, AttributeSet arg2, int arg3, int arg4) {
        super(arg1, arg2, arg3, arg4);
    }

    @Override
    public final ScanQrWatermarkPeer getPeer() {
        if (peer != null) return this.peer;
        throw new IllegalStateException("peer() called before initialized.");
    }

    @Override
    protected final void onFinishInflate() {
        super.onFinishInflate();
        // Runs after the superclass's onFinishInflate and injects views created from layouts;
        // ensureInjected returns at once if a constructor already set the peer.
        ensureInjected();
    }

}
