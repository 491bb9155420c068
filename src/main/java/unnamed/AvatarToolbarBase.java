/*
 * AppBarLayout base for a peered view. Its five constructors pass to the platform, getEntryPoint
 * looks up the component on the view's context, and subclasses supply the peer that peer()
 * returns.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.AppBarLayout;

/**
 * The generated base of the peered view that shows the order receipt's toolbar with an avatar: a AppBarLayout whose entry point
 * comes from the component of its context chain.
 */
public abstract class AvatarToolbarBase extends AppBarLayout {
    protected AvatarToolbarBase(ComponentContext context) {
        super(context);
    }

    protected AvatarToolbarBase(Context context) {
        super(context);
    }

    protected AvatarToolbarBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected AvatarToolbarBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected AvatarToolbarBase(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
    }

    /** The component that creates this view's peer. */
    public final Object getEntryPoint() {
        // Looked up anew on every call instead of being kept in a field.
        return ComponentContext.componentOf(getContext());
    }

    /** The peer; throws before it is created. */
    public abstract Object getPeer();

    /** Same as {@link #getPeer()}. */
    public Object peer() {
        // Delegates to getPeer, so it throws in the same cases.
        return getPeer();
    }
}
