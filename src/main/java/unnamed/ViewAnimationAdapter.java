/*
 * Declares start and end callbacks for a view, both of which subclasses must implement.
 */
package unnamed;

import android.view.View;

/** An animation listener with empty start and end steps. */
public abstract class ViewAnimationAdapter {
    public abstract void onAnimationStart(View view);
    public abstract void onAnimationEnd(View view);
}
