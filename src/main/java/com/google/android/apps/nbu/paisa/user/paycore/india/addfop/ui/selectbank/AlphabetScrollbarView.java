/*
 * Draws a vertical column of letters and turns touches on it into a letter index, raising a
 * LetterSelectedEvent on the peer's view when the touched letter changes. The letters, colours,
 * sizes and current selection live in a peer built from the injected component. The view's hooks
 * reach the peer through getPeer, which builds it on first use. Layout centres the column
 * vertically and hides the view when the column does not fit.
 */
package com.google.android.apps.nbu.paisa.user.paycore.india.addfop.ui.selectbank;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import unnamed.ActivityContextHolder;
import unnamed.ActivityMarker;
import unnamed.AlphabetScrollbarComponent;
import unnamed.AlphabetScrollbarPeer;
import unnamed.AlphabetScrollbarStyleable;
import unnamed.BaseScrollbarView;
import unnamed.ComponentBinder;
import unnamed.ComponentContext;
import unnamed.ComponentHost;
import unnamed.LetterSelectedEvent;
import unnamed.PeerProvider;
import unnamed.ScopeTracker;
import unnamed.ScrollbarScope;
import unnamed.StyledPeerView;
import unnamed.ViewContextMarker;

public final class AlphabetScrollbarView extends BaseScrollbarView implements PeerProvider,
      StyledPeerView {
    /**
     * Null for the two programmatic constructors; for the others it is recycled in createPeer once
     * the peer has been built.
     */
    private final TypedArray styledAttributes;
    public AlphabetScrollbarPeer peer;

    public AlphabetScrollbarView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        styledAttributes = context.obtainStyledAttributes(attrs, AlphabetScrollbarStyleable.ATTRS);
    }

    public AlphabetScrollbarView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        styledAttributes = context.obtainStyledAttributes(attrs, AlphabetScrollbarStyleable.ATTRS, defStyleAttr, 0);
    }

    public AlphabetScrollbarView(
            final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        styledAttributes = context.obtainStyledAttributes(attrs, AlphabetScrollbarStyleable.ATTRS, defStyleAttr, defStyleRes);
    }

    @Deprecated
    public AlphabetScrollbarView(final Context context) {
        super(context);
        styledAttributes = null;
        // Programmatic constructors build the peer at once, while inflated views wait for
        // onFinishInflate.
        createPeer();
    }

    public AlphabetScrollbarView(final ComponentContext context) {
        super(context);
        styledAttributes = null;
        createPeer();
    }

    private void createPeer() {
        if (peer == null) {
            final AlphabetScrollbarComponent component;
            try {
                component = (AlphabetScrollbarComponent) this.getComponent();
            } catch (final ClassCastException e) {
                throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your"
                        + " @TestRoot, check that you're not missing the one for this class.", e);
            }
            // The scope is registered before the peer is built and unregistered once it is.
            final ScrollbarScope scope = new ScrollbarScope(this);
            ScopeTracker.register(scope);
            try {
                peer = component.alphabetScrollbarPeer();
            } finally {
                // Unregistering in finally keeps the scope from staying registered when peer
                // creation throws.
                ScopeTracker.unregister(scope);
            }
            if (styledAttributes != null) {
                styledAttributes.recycle();
            }
            peer.owner = this;
            Context context = getContext();
            // Unwraps context wrappers until it reaches one of the three marker types or a context
            // that is not a wrapper, then requires that context to be a ComponentHost.
            while ((context instanceof ContextWrapper) && (!(context instanceof ActivityContextHolder))
                    && (!(context instanceof ViewContextMarker)) && (!(context instanceof ActivityMarker))) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (!(context instanceof ComponentHost)) {
                final String fullTag = this.getClass().toString();
                // The builder capacity is the class name length plus 57 for the two fixed pieces
                // of text.
                throw new IllegalStateException(new StringBuilder(String.valueOf(fullTag).length() + 57).append("TikTok View ")
                        .append(fullTag).append(", cannot be attached to a non-TikTok Fragment").toString());
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(final MotionEvent event) {
        super.dispatchTouchEvent(event);
        final AlphabetScrollbarPeer peer = getPeer();
        final int action = event.getAction();
        final float y = event.getY();
        final int oldSelectedIndex = peer.selectedIndex;
        // The touch y is taken relative to the column top, divided by the column height and scaled
        // by the letter count. Example: with topOffset 100, height 260 and 26 letters, y 135 gives
        // (35/260)*26 = 3.5, truncated to index 3. The cast truncates toward zero, so y 95 gives
        // -0.5, which still maps to index 0.
        final int selectedIndex = (int) (((y - peer.topOffset) / peer.height) * peer.letters.size());
        // Lifting the finger clears the selection. An event is raised only when the touch lands on
        // a different index within range, so further moves inside the same letter send nothing.
        if (action == MotionEvent.ACTION_UP) {
            peer.selectedIndex = -1;
        } else if ((oldSelectedIndex != selectedIndex) && (selectedIndex >= 0) && (selectedIndex < peer.letters.size())) {
            peer.selectedIndex = selectedIndex;
            final char character = peer.letters.get(selectedIndex).charValue();
            ComponentBinder.bind(new LetterSelectedEvent(character), peer.view);
            peer.view.invalidate();
        }
        // The touch is consumed whatever the superclass returned.
        return true;
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        final AlphabetScrollbarPeer peer = getPeer();
        final float x = peer.view.getWidth();
        // Each letter gets an equal slot whose baseline sits at the slot's midpoint, and the text
        // is centred horizontally by its measured width. Example: height 260 with 26 letters gives
        // step 10, so letter 3 is drawn at topOffset + 35.
        final float stepHeight = peer.height / peer.letters.size();
        for (int i = 0; i < peer.letters.size(); i++) {
            peer.paint.setColor(peer.normalColor);

            peer.paint.setAntiAlias(true);
            peer.paint.setTextSize(peer.textSize);
            peer.paint.setTypeface(Typeface.DEFAULT);

            if (i == peer.selectedIndex) {
                peer.paint.setColor(peer.selectedColor);
                peer.paint.setTypeface(Typeface.DEFAULT_BOLD);
            }

            final float width = peer.paint.measureText(peer.letters.get(i).toString());
            final float y = peer.topOffset + (i * stepHeight) + (stepHeight / 2);

            canvas.drawText(peer.letters.get(i).toString(), (x / 2) - (width / 2),
                    y, peer.paint);

            // Resetting after each letter stops the bold typeface and selected colour from
            // carrying over; the settings are reapplied at the top of the loop.
            peer.paint.reset();
        }
    }

    @Override
    protected void onLayout(final boolean changed, final int left, final int top, final int right,
                            final int bottom) {
        final AlphabetScrollbarPeer peer = getPeer();
        // The base layout runs before the view height is read for centring.
        peer.owner.superOnLayout(changed, left, top, right, bottom);
        final float parentHeight = peer.view.getHeight();
        // Centres the column: a 500-pixel view with a 260-pixel column gives topOffset 120. When
        // the column is as tall as the view or taller, the view is made invisible.
        peer.topOffset = (parentHeight - peer.height) / 2;

        if (peer.height < parentHeight) {
            peer.view.setVisibility(View.VISIBLE);
        } else {
            peer.view.setVisibility(View.INVISIBLE);
        }
    }

    private AlphabetScrollbarPeer getPeer() {
        createPeer();
        return peer;
    }

    /**
     * Returns the styled attributes read in the constructor.
     */
    @Override
    public TypedArray styledAttributes() {
        return styledAttributes;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        createPeer();
    }

    @Override
    public Object peer() {
        // Unlike getPeer, this never builds the peer.
        final AlphabetScrollbarPeer currentPeer = peer;
        if (currentPeer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        return currentPeer;
    }

    // Runs the base class layout pass on behalf of the peer's owner view.
    private void superOnLayout(final boolean changed, final int left, final int top, final int right,
                               final int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }
}
