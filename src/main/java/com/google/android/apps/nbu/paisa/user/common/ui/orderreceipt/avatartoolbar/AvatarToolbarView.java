/*
 * Ties a toolbar view built on AvatarToolbarBase to its AvatarToolbarPeer, which is fetched once
 * from an AvatarToolbarEntryPoint. It rejects any host whose unwrapped context is not a
 * TikTokFragment. The ComponentContext and plain Context constructors inject at once, while the
 * attribute-set constructors used by inflation leave it to onFinishInflate. getPeer throws until
 * injection has run, and child layout params come from AppBarLayout instead of LinearLayout.
 */
package com.google.android.apps.nbu.paisa.user.common.ui.orderreceipt.avatartoolbar;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.appbar.AppBarLayout;

import unnamed.ActivityContext;
import unnamed.ActivityMarker;
import unnamed.ComponentContext;
import unnamed.ContextMarker;
import unnamed.PeerProvider;
import unnamed.TikTokFragment;
import unnamed.AvatarToolbarBase;
import unnamed.AvatarToolbarEntryPoint;
import unnamed.AvatarToolbarPeer;

/**
 * TikTok view that holds an {@link AvatarToolbarPeer}.
 */
public final class AvatarToolbarView extends AvatarToolbarBase implements PeerProvider {

    /**
     * Stays null until ensureInjected runs; after that the null guard stops it from being fetched
     * again.
     */
    private AvatarToolbarPeer peer;

    /**
     * Creates a <code>AvatarToolbarView</code>.
     */
    public AvatarToolbarView(ComponentContext componentContext) {
        super(componentContext);
        ensureInjected();
    }

    private final void ensureInjected(){
        if (peer == null) {
            AvatarToolbarEntryPoint entryPoint;
            try {
                // A ClassCastException here means the component's entry point does not expose this
                // view's peer, so it is rethrown as an IllegalStateException with the original as
                // the cause.
                entryPoint = (AvatarToolbarEntryPoint) getEntryPoint();
            } catch (ClassCastException e) {
                throw new IllegalStateException(
                        "Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, "
                        + "check that you're not missing the one for this class.",
                        e
                );
            }
            peer = entryPoint.avatarToolbarPeer();
            // Unwrap the context until a hosting context is reached.
            Context context = getContext();
            // Strips ContextWrapper layers until it reaches an ActivityContext, ContextMarker or
            // ActivityMarker, or a context that is no longer a wrapper; the host check below runs
            // on whichever context the loop stops at.
            while (context instanceof ContextWrapper
                    && !(context instanceof ActivityContext)
                    && !(context instanceof ContextMarker)
                    && !(context instanceof ActivityMarker)
            ) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if(!(context instanceof TikTokFragment)){
                String valueOf = String.valueOf(this.getClass().toString());
                // The capacity 57 is the length of the two literal parts, 12 for "TikTok View "
                // plus 45 for the suffix, added to the class name's length.
                throw new IllegalStateException(
                        new StringBuilder(valueOf.length() + 57).append("TikTok View ").append(valueOf)
                                .append(", cannot be attached to a non-TikTok Fragment")
                                .toString()
                );
            }
        }

    }

    /**
     * Creates a <code>AvatarToolbarView</code>, obtaining its peer through the entry point.
     */
    @Deprecated
    public AvatarToolbarView(Context context) {
        super(context);
        ensureInjected();
    }

    /**
     * Does not inject, so the peer is set only later by onFinishInflate; getPeer throws if called
     * before inflation finishes.
     */
    public AvatarToolbarView(Context arg1, AttributeSet arg2) {
        super(arg1, arg2);
    }

    public AvatarToolbarView(Context arg1, AttributeSet arg2, int arg3) {
        super(arg1, arg2, arg3);
    }

    @Override
    public final AvatarToolbarPeer getPeer() {
        if (peer != null) return this.peer;
        throw new IllegalStateException("peer() called before initialized.");
    }

    @Override
    protected final LinearLayout.LayoutParams generateDefaultLayoutParams() {
        return AppBarLayout.k();
    }

    @Override
    protected final LinearLayout.LayoutParams generateLayoutParams(ViewGroup.LayoutParams arg1) {
        return AppBarLayout.a(arg1);
    }

    @Override
    protected final void onFinishInflate() {
        super.onFinishInflate();
        ensureInjected();
    }
}
