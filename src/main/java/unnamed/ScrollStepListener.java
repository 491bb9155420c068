package unnamed;

import android.support.v7.widget.RecyclerView;

/** The scroll step listener contract. */
public interface ScrollStepListener {
    void onScrollStep(RecyclerView recyclerView, int value, int value2);
}
