/*
 * Abstract LinearLayout that exposes its peer through PeerProvider and registers itself as the
 * view of the peer's panel each time it is attached to a window. Subclasses supply the peer
 * through getComponent. The constructors only pass their arguments to LinearLayout, so no peer is
 * touched before the view is attached.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The generated base of the expandable chips panel: a horizontal row of chips whose peer's panel
 * is this view once attached.
 */
public abstract class ExpandableChipsViewBase extends LinearLayout implements PeerProvider {
    protected ExpandableChipsViewBase(ComponentContext context) {
        super(context);
    }

    protected ExpandableChipsViewBase(Context context) {
        super(context);
    }

    protected ExpandableChipsViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected ExpandableChipsViewBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract ExpandableChipsPeer getComponent();

    @Override
    public Object peer() {
        return getComponent();
    }

    public final Object getComponentEntryPoint() {
        // Looks the component up from the view's Context rather than from the peer.
        return ComponentContext.componentOf(getContext());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs after the superclass has attached the view, and repeats on every attach, so the
        // panel points at this view again after a detach and re-attach.
        getComponent().panel.view = this;
    }
}
