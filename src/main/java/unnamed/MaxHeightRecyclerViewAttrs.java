/*
 * Refers to the generated styleable array itself, not a copy; the private constructor keeps the
 * class static-only.
 */
package unnamed;

import com.google.android.apps.nbu.paisa.user.R;

/** The attributes that {@code MaxHeightRecyclerView} reads, in index order (GENERATED-HOLDER). */
public final class MaxHeightRecyclerViewAttrs {
    private MaxHeightRecyclerViewAttrs() {}

    public static final int[] styleable = R.styleable.MaxHeightRecyclerView;
}
