/*
 * Selector view that passes layout changes and SelectorEvent handling to a SelectorViewPeer. The
 * attribute-set constructors read styled attributes and leave peer creation to onFinishInflate or
 * the first layout pass. The other constructors keep no attributes and create the peer at once.
 * Creating the peer recycles the attributes, registers this view as owner in the context's
 * ViewHolderRegistry and binds a SelectorPeerEventHandler around the peer. It then requires a
 * TikTokFragment host.
 */
package com.google.android.apps.nbu.paisa.user.wrapper.selector;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import unnamed.ActivityContext;
import unnamed.ActivityMarker;
import unnamed.BasePeerView;
import unnamed.ComponentBinder;
import unnamed.ComponentContext;
import unnamed.HostContext;
import unnamed.PeerProvider;
import unnamed.SelectorEvent;
import unnamed.SelectorPeerEventHandler;
import unnamed.SelectorViewComponent;
import unnamed.SelectorViewPeer;
import unnamed.SelectorViewStyleable;
import unnamed.StyledAttributesProvider;
import unnamed.TikTokFragment;
import unnamed.ViewHolderRegistry;

public final class WrapperSelectorView extends BasePeerView implements PeerProvider, StyledAttributesProvider {
    private SelectorViewPeer peer;
    /**
     * Null for the component and plain-context constructors. Otherwise it is read from
     * SelectorViewStyleable.STYLEABLE and recycled once the peer exists.
     */
    private final TypedArray styledAttributes;

    public WrapperSelectorView(ComponentContext componentContext) {
        super(componentContext);
        this.styledAttributes = null;
        initPeer();
    }

    private final void initPeer() {
        if (this.peer == null) {
            SelectorViewComponent component;
            try {
                component = (SelectorViewComponent) getComponent();
            } catch (ClassCastException e) {
                throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
            }
            this.peer = component.selectorViewPeer();
            // Recycling comes after the peer is obtained, so anything reading getStyledAttributes
            // while the peer is built still sees an unrecycled array.
            TypedArray typedArray = this.styledAttributes;
            if (typedArray != null) {
                typedArray.recycle();
            }
            ViewHolderRegistry.from(getContext()).owner = this;
            // The handler wraps this.peer, so this binding must follow the assignment above.
            ComponentBinder.bind(this, SelectorEvent.class, new SelectorPeerEventHandler(this.peer));
            // Unwrap the context down to the hosting context.
            Context context = getContext();
            while ((context instanceof ContextWrapper) && !(context instanceof ActivityContext) && !(context instanceof HostContext) && !(context instanceof ActivityMarker)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (!(context instanceof TikTokFragment)) {
                throw new IllegalStateException("TikTok View " + getClass().toString() + ", cannot be attached to a non-TikTok Fragment");
            }
        }
    }

    @Override
    protected final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        super.onLayout(z, i, i2, i3, i4);
        // Creates the peer if this view came from an attribute set and is laid out before
        // onFinishInflate.
        initPeer();
        SelectorViewPeer selectorViewPeer = this.peer;
        // The peer is told only when the size or position changed, so a layout pass with unchanged
        // bounds skips the callback.
        if (z) {
            selectorViewPeer.onLayoutChanged();
        }
    }

    @Deprecated
    public WrapperSelectorView(Context context) {
        super(context);
        this.styledAttributes = null;
        initPeer();
    }

    public WrapperSelectorView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.styledAttributes = context.obtainStyledAttributes(attributeSet, SelectorViewStyleable.STYLEABLE);
    }

    public WrapperSelectorView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Passes the default style attribute i together with a default style resource of 0.
        this.styledAttributes = context.obtainStyledAttributes(attributeSet, SelectorViewStyleable.STYLEABLE, i, 0);
    }

    public WrapperSelectorView(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
        this.styledAttributes = context.obtainStyledAttributes(attributeSet, SelectorViewStyleable.STYLEABLE, i, i2);
    }

    @Override
    public final TypedArray getStyledAttributes() {
        return this.styledAttributes;
    }

    @Override
    public final SelectorViewPeer getPeer() {
        SelectorViewPeer peer = this.peer;
        if (peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        return peer;
    }

    @Override
    protected final void onFinishInflate() {
        super.onFinishInflate();
        initPeer();
    }
}
