/*
 * An abstract ConstraintLayout base for the scratch view. Every constructor turns on its own
 * drawing, and the view finds the component that makes its peer through its context.
 */
package unnamed;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;

/**
 * The generated base of the scratch view: a layout that draws itself (its cover) over nothing
 * and takes its peer's entry point from the component of its context chain.
 */
public abstract class ScratchViewBase extends ConstraintLayout {
    protected ScratchViewBase(ComponentContext context) {
        super(context);
        // ViewGroups skip onDraw by default, and clearing the will-not-draw flag lets this view
        // draw its cover.
        setWillNotDraw(false);
    }

    protected ScratchViewBase(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    protected ScratchViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    protected ScratchViewBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    protected ScratchViewBase(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setWillNotDraw(false);
    }

    /** The component that creates this view's peer. */
    public final Object generatedComponent() {
        // Looks the component up from the context on each call instead of storing it.
        return ComponentContext.componentOf(getContext());
    }

    /** The peer; throws before it is created. */
    public abstract Object getPeer();

    /** Same as {@link #getPeer()}. */
    public Object peer() {
        return getPeer();
    }
}
