/*
 * Both methods receive the sheet's View; states are plain ints, not an enum.
 */
package unnamed;

import android.view.View;

/** Told of a bottom sheet's state changes and of its sliding (1 expanded, 0 collapsed). */
public interface BottomSheetCallback {
    void onStateChanged(View sheet, int state);

    void onSlide(View sheet, float slideOffset);
}
