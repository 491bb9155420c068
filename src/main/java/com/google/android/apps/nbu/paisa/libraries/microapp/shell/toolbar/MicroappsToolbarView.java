/*
 * A toolbar view gets its MicroappsToolbarViewPeer from a dependency entry point. Each time the
 * view is attached to a window, it installs the peer's toolbar as the support action bar of the
 * peer's activity. ensureInjected does the injection and does nothing once the peer is set. The
 * ComponentContext and bare Context constructors call it at once, while the AttributeSet
 * constructors leave it to onFinishInflate or onAttachedToWindow. Injection also unwraps the
 * Context and fails unless it reaches a TikTokFragmentContext, and peer() never injects, it only
 * returns an existing peer.
 */
package com.google.android.apps.nbu.paisa.libraries.microapp.shell.toolbar;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.appbar.AppBarLayout;

import unnamed.ActivityContext;
import unnamed.ActivityMarker;
import unnamed.BaseMicroappsToolbarView;
import unnamed.ComponentContext;
import unnamed.ContextBoundary;
import unnamed.MicroappsToolbarViewEntryPoint;
import unnamed.MicroappsToolbarViewPeer;
import unnamed.PeerProvider;
import unnamed.TikTokFragmentContext;
import unnamed.ToolbarActionItem;

public final class MicroappsToolbarView extends BaseMicroappsToolbarView implements PeerProvider {
    /**
     * Null until ensureInjected assigns it, and never reassigned afterwards, which is what turns
     * later ensureInjected calls into no-ops.
     */
    private MicroappsToolbarViewPeer toolbarPeer;

    public MicroappsToolbarView(ComponentContext componentContext) {
        super(componentContext);
        ensureInjected();
    }

    private final void ensureInjected() {
        if (toolbarPeer == null) {
            MicroappsToolbarViewEntryPoint component;
            try {
                // A ClassCastException means the component behind entryPoint() lacks this view's
                // entry point; it is rethrown as IllegalStateException with the original as its
                // cause.
                component = (MicroappsToolbarViewEntryPoint) entryPoint();
            }
            catch (ClassCastException ex) {
                throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", ex);
            }
            toolbarPeer = component.microappsToolbarViewPeer();
            // Unwrap to the nearest context that identifies the hosting component.
            Context context = getContext();
            while (context instanceof ContextWrapper && !(context instanceof ActivityContext) && !(context instanceof ContextBoundary) && !(context instanceof ActivityMarker)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            // The loop stops at the first context that is not a wrapper or that is an
            // ActivityContext, ContextBoundary or ActivityMarker; only a TikTokFragmentContext at
            // that point passes.
            if (!(context instanceof TikTokFragmentContext)) {
                final String className = this.getClass().toString();
                // 57 is the combined length of the two literals (12 plus 45), so the builder never
                // has to grow.
                throw new IllegalStateException(new StringBuilder(className.length() + 57).append("TikTok View ").append(className).append(", cannot be attached to a non-TikTok Fragment").toString());
            }
        }
    }

    @Override
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Injects here as well because the AttributeSet constructors skip it, and the peer is read
        // right below.
        ensureInjected();
        final MicroappsToolbarViewPeer toolbarPeer = this.toolbarPeer;
        // Runs on every attach, so a view that is detached and attached again re-installs its
        // toolbar as the action bar.
        toolbarPeer.activity.setSupportActionBar(toolbarPeer.toolbar);
        final ToolbarActionItem actionItem = toolbarPeer.actionItem;
        // With no action item, only the action bar is set.
        if (actionItem != null) {
            toolbarPeer.showActionItem(actionItem);
        }
    }

    @Deprecated
    public MicroappsToolbarView(final Context context) {
        super(context);
        ensureInjected();
    }

    public MicroappsToolbarView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public MicroappsToolbarView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final MicroappsToolbarViewPeer peer() {
        final MicroappsToolbarViewPeer toolbarPeer = this.toolbarPeer;
        // Does not call ensureInjected, so on a view built with an AttributeSet this throws until
        // onFinishInflate or onAttachedToWindow has run.
        if (toolbarPeer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        return toolbarPeer;
    }

    @Override
    protected final LinearLayout.LayoutParams generateDefaultLayoutParams() {
        return AppBarLayout.k();
    }

    @Override
    protected final LinearLayout.LayoutParams generateLayoutParams(final ViewGroup.LayoutParams params) {
        return AppBarLayout.a(params);
    }

    @Override
    protected final void onFinishInflate() {
        super.onFinishInflate();
        ensureInjected();
    }
}
