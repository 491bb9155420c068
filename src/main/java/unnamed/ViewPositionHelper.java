/*
 * Interface for reading view positions, spans, offsets and views by index.
 */
package unnamed;

import android.view.View;

interface ViewPositionHelper {
    int getViewPosition(View view);

    int getViewSpan(View view);

    int getStartOffset();

    int getEndOffset();

    View getViewAt(int i);
}
