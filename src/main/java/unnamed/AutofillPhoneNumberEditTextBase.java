/*
 * EditText base whose three constructors pass straight to the platform. generatedComponent looks
 * up the component of the view's context.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/** The generated base of the autofilled phone-number field: an EditText with its own component. */
public abstract class AutofillPhoneNumberEditTextBase extends EditText {
    protected AutofillPhoneNumberEditTextBase(ComponentContext context) {
        super(context);
    }

    protected AutofillPhoneNumberEditTextBase(Context context) {
        super(context);
    }

    protected AutofillPhoneNumberEditTextBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final Object generatedComponent() {
        Object component = ComponentContext.componentOf(getContext());
        // A ViewComponentFactory yields a component made for this view. Any other result,
        // including null, is returned as found.
        return component instanceof ViewComponentFactory
                ? ((ViewComponentFactory) component).forView(this) : component;
    }
}
