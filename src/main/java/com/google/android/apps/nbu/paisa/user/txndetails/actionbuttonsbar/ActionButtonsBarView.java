/*
 * A custom view that gets its peer from a generated component and checks that it sits under a
 * context implementing ComponentHost. The constructors taking a ComponentContext or a plain
 * Context initialize at once. The attribute-set constructors defer this to onFinishInflate, so
 * getPeer throws until one of those paths has run.
 */
package com.google.android.apps.nbu.paisa.user.txndetails.actionbuttonsbar;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;

import unnamed.ActionButtonsBarComponent;
import unnamed.ActionButtonsBarPeer;
import unnamed.ActivityContext;
import unnamed.ActivityMarker;
import unnamed.BaseActionButtonsBarView;
import unnamed.ComponentContext;
import unnamed.ComponentHost;
import unnamed.FragmentContext;
import unnamed.PeerProvider;

/**
 * The view that contains the action buttons bar within the transaction details screen.
 */
public final class ActionButtonsBarView extends BaseActionButtonsBarView implements PeerProvider {
    /**
     * Set once by ensureInitialized and never cleared afterwards.
     */
    private ActionButtonsBarPeer peer;

    public ActionButtonsBarView(ComponentContext componentContext) {
        super(componentContext);
        this.ensureInitialized();
    }
    @Deprecated
    public ActionButtonsBarView(Context context) {
        super(context);
        this.ensureInitialized();
    }
    public ActionButtonsBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public ActionButtonsBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    public ActionButtonsBarView(Context context, AttributeSet attrs, int defStyleAttr,
                                int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * The null check makes repeated calls, from a constructor and then from onFinishInflate, build
     * the peer only once.
     */
    private void ensureInitialized() {
        if (this.peer == null) {
            ActionButtonsBarComponent component;
            try {
                component = (ActionButtonsBarComponent) generatedComponent();
            } catch (ClassCastException e) {
                throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry " +
                        "points specified in your @TestRoot, check that you're not missing the one" +
                        " for this class.", e);
            }
            
            this.peer = component.createPeer();

            // Unwrap the context until an activity, fragment or marker context is reached.
            Context context;
            // The loop has no body; its update clause steps to each wrapper's base context, and it
            // also stops at the first context that is not a ContextWrapper.
            for (context = this.getContext(); context instanceof ContextWrapper &&
                    !(context instanceof ActivityContext) && !(context instanceof FragmentContext) &&
                    !(context instanceof ActivityMarker); context = ((ContextWrapper)context)
                    .getBaseContext()) {
            }

            // The peer has already been created when this check runs, so a failing check throws
            // but leaves the peer set; the StringBuilder capacity of 57 plus the class name length
            // is only an initial size.
            if (!(context instanceof ComponentHost)) {
                String sn = this.getClass().toString();
                throw new IllegalStateException(new StringBuilder(57 + String.valueOf(sn).length())
                        .append("TikTok View ").append(sn)
                        .append(", cannot be attached to a non-TikTok Fragment").toString());
            }
        }
    }

    @Override
    public final ActionButtonsBarPeer getPeer() {
        ActionButtonsBarPeer peer = this.peer;
        if (peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        return peer;
    }

    @Override
    protected final void onFinishInflate() {
        super.onFinishInflate();
        // Views built with the attribute-set constructors get their peer here, after
        // super.onFinishInflate has returned.
        this.ensureInitialized();
    }
}
