/*
 * Gives a ProfileToolbarBase toolbar its ProfileToolbarPeer through a ProfileToolbarEntryPoint,
 * and refuses to work unless the hosting context resolves to a TikTokFragment. Injection happens
 * in the ComponentContext and Context constructors, or in onFinishInflate for the attribute-set
 * constructors. getPeer is only usable after that. Layout params for children are produced by
 * AppBarLayout.
 */
package com.google.android.apps.nbu.paisa.user.common.ui.profiletoolbar;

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
import unnamed.ProfileToolbarBase;
import unnamed.ProfileToolbarEntryPoint;
import unnamed.ProfileToolbarPeer;

/**
 * TikTok view that holds a {@link ProfileToolbarPeer}.
 */
public final class ProfileToolbarView extends ProfileToolbarBase implements PeerProvider {

    /**
     * Null until ensureInjected has fetched it; never reassigned afterwards because the fetch is
     * guarded by a null check.
     */
    private ProfileToolbarPeer peer;

    /** Creates a {@link ProfileToolbarView}. */
    public ProfileToolbarView(ComponentContext componentContext) {
        super(componentContext);
        ensureInjected();
    }

    private final void ensureInjected() {
        if (peer == null) {
            ProfileToolbarEntryPoint entryPoint;
            try {
                // If the entry point has the wrong type the cast throws, and this becomes an
                // IllegalStateException that points at a missing test entry point.
                entryPoint = (ProfileToolbarEntryPoint) getEntryPoint();
            } catch (ClassCastException e) {
                throw new IllegalStateException(
                    "Missing entry point. If you're in a test with explicit entry points specified in your"
                        + " @TestRoot, check that you're not missing the one for this class.",
                    e);
            }
            peer = entryPoint.profileToolbarPeer();
            // Unwrap the context until a hosting context is reached.
            Context context = getContext();
            // Unwraps nested ContextWrapper layers and halts at an activity or marker context, or
            // at the first non-wrapper, before the host type is checked.
            while (context instanceof ContextWrapper
                && !(context instanceof ActivityContext)
                && !(context instanceof ContextMarker)
                && !(context instanceof ActivityMarker)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (!(context instanceof TikTokFragment)) {
                String valueOf = String.valueOf(this.getClass().toString());
                // Sized as the class name's length plus 57, the combined length of "TikTok View "
                // (12) and the suffix (45).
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
     * Creates a {@link ProfileToolbarView}, obtaining its peer through the entry point.
     */
    @Deprecated
    public ProfileToolbarView(Context context) {
        super(context);
        ensureInjected();
    }

    /**
     * Leaves peer null; injection waits for onFinishInflate, and getPeer throws before then.
     */
    public ProfileToolbarView(Context arg1, AttributeSet arg2) {
        super(arg1, arg2);
    }

    public ProfileToolbarView(Context arg1, AttributeSet arg2, int arg3) {
        super(arg1, arg2, arg3);
    }

    @Override
    public final ProfileToolbarPeer getPeer() {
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
        // Called after the superclass so inflation completes first, then fills in the peer for
        // views whose constructors skipped it.
        ensureInjected();
    }
}
