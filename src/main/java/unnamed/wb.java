/*
 * Adds nothing to TextView: each constructor passes its arguments straight through, so the view
 * works when built in code or inflated from layouts.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** The compat text view that the app's text views extend: a plain TextView here. */
public class wb extends TextView {
    public wb(Context context) {
        super(context);
    }

    public wb(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public wb(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
