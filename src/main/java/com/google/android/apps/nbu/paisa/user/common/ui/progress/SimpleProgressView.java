/*
 * Connects a SimpleProgressBase view to its SimpleProgressPeer through a SimpleProgressEntryPoint,
 * and accepts only a host context that resolves to a TikTokFragment. The ComponentContext and
 * Context constructors inject immediately. The three attribute-set constructors rely on
 * onFinishInflate, and getPeer throws until one of these paths has set the peer.
 */
package com.google.android.apps.nbu.paisa.user.common.ui.progress;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;

import unnamed.ActivityContext;
import unnamed.ActivityMarker;
import unnamed.ComponentContext;
import unnamed.ContextMarker;
import unnamed.PeerProvider;
import unnamed.TikTokFragment;
import unnamed.SimpleProgressBase;
import unnamed.SimpleProgressEntryPoint;
import unnamed.SimpleProgressPeer;

/**
 * TikTok view that holds a {@link SimpleProgressPeer}.
 */
public final class SimpleProgressView extends SimpleProgressBase implements PeerProvider {

    /**
     * Remains null until ensureInjected assigns it; the guard means that method fetches it at most
     * once.
     */
    private SimpleProgressPeer peer;

    /**
     * Creates a {@link SimpleProgressView}.
     */
    public SimpleProgressView(ComponentContext componentContext) {
        super(componentContext);
        ensureInjected();
    }

    private final void ensureInjected() {
        if (peer == null) {
            SimpleProgressEntryPoint entryPoint;
            try {
                // Turns a failed cast of the entry point into an IllegalStateException with a hint
                // about test entry points, keeping the original exception as the cause.
                entryPoint = (SimpleProgressEntryPoint) getEntryPoint();
            } catch (ClassCastException e) {
                throw new IllegalStateException(
                        "Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, "
                        + "check that you're not missing the one for this class.",
                        e
                );
            }
            peer = entryPoint.simpleProgressPeer();
            // Unwrap the context until a hosting context is reached.
            Context context = getContext();
            // Peels wrapper contexts until reaching an ActivityContext, ContextMarker,
            // ActivityMarker or a plain non-wrapper context.
            while (context instanceof ContextWrapper
                    && !(context instanceof ActivityContext)
                    && !(context instanceof ContextMarker)
                    && !(context instanceof ActivityMarker)
            ) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            // The context left after unwrapping must be a TikTokFragment, or construction fails
            // with the class name in the message.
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
     * Creates a {@link SimpleProgressView}, obtaining its peer through the entry point.
     */
    @Deprecated
    public SimpleProgressView(Context context) {
        super(context);
        ensureInjected();
    }

    /**
     * Attribute constructors inject nothing; onFinishInflate sets the peer once the view is
     * inflated.
     */
    public SimpleProgressView(Context arg1, AttributeSet arg2) {
        super(arg1, arg2);
    }

    public SimpleProgressView(Context arg1, AttributeSet arg2, int arg3) {
        super(arg1, arg2, arg3);
    }

    public SimpleProgressView(Context arg1, AttributeSet arg2, int arg3, int arg4) {
        super(arg1, arg2, arg3, arg4);
    }

    @Override
    public final SimpleProgressPeer getPeer() {
        if (peer != null) return this.peer;
        throw new IllegalStateException("peer() called before initialized.");
    }

    @Override
    protected final void onFinishInflate() {
        super.onFinishInflate();
        // Needed for inflated instances, whose constructors skip injection; for other instances
        // the null check makes it a no-op.
        ensureInjected();
    }
}
