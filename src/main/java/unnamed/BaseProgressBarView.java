/*
 * Forwards to ProgressBar but supplies the platform's horizontal progress bar style attribute
 * whenever none is given, so the bar is drawn as a determinate horizontal bar rather than the
 * default spinner.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The generated base of an offer's progress bar: a determinate horizontal progress bar whose
 * entry point comes from its context's component.
 */
public abstract class BaseProgressBarView extends ProgressBar {
    protected BaseProgressBarView(ComponentContext context) {
        // Like the plain Context constructor, this passes no attributes and only the horizontal
        // style.
        super(context, null, android.R.attr.progressBarStyleHorizontal);
    }

    protected BaseProgressBarView(Context context) {
        super(context, null, android.R.attr.progressBarStyleHorizontal);
    }

    protected BaseProgressBarView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    protected BaseProgressBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        // A zero defStyleAttr means no style attribute to the platform, so zero is replaced to
        // keep the horizontal look; any non-zero value is kept as given.
        super(context, attrs, defStyleAttr == 0 ? android.R.attr.progressBarStyleHorizontal : defStyleAttr);
    }

    protected BaseProgressBarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr == 0 ? android.R.attr.progressBarStyleHorizontal : defStyleAttr, defStyleRes);
    }

    public final Object entryPoint() {
        return ComponentContext.componentOf(getContext());
    }
}
