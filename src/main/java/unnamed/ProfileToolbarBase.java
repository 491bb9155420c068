/*
 * Abstract AppBarLayout whose constructors only forward to the layout's own, so it can be built in
 * code from a ComponentContext or inflated with attributes and a style. getEntryPoint looks up the
 * component from whatever context the view holds. Subclasses supply the peer, and peer simply
 * delegates to getPeer.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.AppBarLayout;

/**
 * The generated base of the peered view that shows the profile screen's toolbar: a AppBarLayout whose entry point
 * comes from the component of its context chain.
 */
public abstract class ProfileToolbarBase extends AppBarLayout {
    protected ProfileToolbarBase(ComponentContext context) {
        super(context);
    }

    protected ProfileToolbarBase(Context context) {
        super(context);
    }

    protected ProfileToolbarBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected ProfileToolbarBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected ProfileToolbarBase(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // AppBarLayout has no constructor that takes a style resource, so defStyleRes is not
        // passed on.
        super(context, attrs, defStyleAttr);
    }

    /** The component that creates this view's peer. */
    public final Object getEntryPoint() {
        return ComponentContext.componentOf(getContext());
    }

    /** The peer; throws before it is created. */
    public abstract Object getPeer();

    /** Same as {@link #getPeer()}. */
    public Object peer() {
        return getPeer();
    }
}
