/*
 * Margins start at zero; only width and height, in pixels or MATCH_PARENT or WRAP_CONTENT, are
 * set.
 */
package unnamed;

import android.view.ViewGroup;

/** Layout parameters of a list child, with its margins. */
public class BaseLayoutParams extends ViewGroup.MarginLayoutParams {
    public BaseLayoutParams(int width, int height) {
        super(width, height);
    }
}
