/*
 * Adds a full-span flag, false by default, to margin layout parameters built from a width and
 * height.
 */
package unnamed;

import android.view.ViewGroup;

/** The layout parameters of a staggered grid item; {@code b} is set when it spans every column. */
public class lk extends ViewGroup.MarginLayoutParams {
    public boolean b;

    public lk(int width, int height) {
        super(width, height);
    }
}
