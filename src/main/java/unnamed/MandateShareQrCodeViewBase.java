/*
 * Gives a peered view the usual FrameLayout constructors, plus one that takes a ComponentContext
 * and passes it on as an ordinary Context. Subclasses reach their component through
 * generatedComponent.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The generated base of a peered view: a frame layout whose entry point comes from the component that its
 * context carries ({@link ComponentContext}).
 */
public abstract class MandateShareQrCodeViewBase extends FrameLayout {
    /**
     * A ComponentContext is a Context, so the view is created directly on the context that carries
     * the component.
     */
    protected MandateShareQrCodeViewBase(ComponentContext context) {
        super(context);
    }

    protected MandateShareQrCodeViewBase(Context context) {
        super(context);
    }

    protected MandateShareQrCodeViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected MandateShareQrCodeViewBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected MandateShareQrCodeViewBase(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /** The component this view takes its entry point from ({@link ComponentContext#componentFor}). */
    public final Object generatedComponent() {
        // Looked up again on each call; the view caches nothing.
        return ComponentContext.componentFor(this);
    }
}
