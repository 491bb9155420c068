/*
 * Supplies per-child start and end space, a space size, end padding and indexed children to code
 * that measures spanned list items.
 */
package unnamed;

import android.view.View;

/** Measures the space a list item spans: its start and end space, size, end padding and children. */
public interface SpanProvider {
    int measureEndSpace(View child);
    int measureStartSpace(View child);
    int getSpaceSize();
    int getPaddingEnd();
    View getChildAt(int index);
}
