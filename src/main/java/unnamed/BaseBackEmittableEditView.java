/*
 * Forwards every EditText constructor unchanged and resolves the field's component from its
 * context rather than from the view, through ComponentContext.componentOf, each time
 * generatedComponent is called.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/** The generated base of the back-emitting edit field: an EditText with its context's component. */
public abstract class BaseBackEmittableEditView extends EditText {
    protected BaseBackEmittableEditView(ComponentContext context) {
        super(context);
    }

    protected BaseBackEmittableEditView(Context context) {
        super(context);
    }

    protected BaseBackEmittableEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected BaseBackEmittableEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected BaseBackEmittableEditView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /** The component that creates this field's peer. */
    public final Object generatedComponent() {
        // Final, so subclasses cannot supply a different component; nothing is cached, so the
        // result follows the context the view was built with.
        return ComponentContext.componentOf(getContext());
    }
}
