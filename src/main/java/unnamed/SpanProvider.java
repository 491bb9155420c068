package unnamed;

import android.view.View;

/** The span provider contract. */
public interface SpanProvider {
    int measureEndSpace(View child);
    int measureStartSpace(View child);
    int getSpaceSize();
    int getPaddingEnd();
    View getChildAt(int index);
}
