/*
 * Subclass of the platform Button whose three constructors pass their arguments straight to the
 * matching Button constructors and add nothing else.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/** The platform button that the compat text buttons build on. */
public class CompatButton extends Button {
    public CompatButton(Context context) {
        super(context);
    }

    public CompatButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CompatButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
