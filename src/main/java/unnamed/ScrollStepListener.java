/*
 * A callback invoked with the RecyclerView at each fling scroll step.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

/** Hears each step of a fling scroll. */
public interface ScrollStepListener {
    void onScrollStep(RecyclerView recyclerView, int value, int value2);
}
