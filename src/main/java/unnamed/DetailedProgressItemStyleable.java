/*
 * ATTRS refers to the same array as R.styleable.DetailedProgressItem, not a copy.
 */
package unnamed;

import com.google.android.apps.nbu.paisa.user.R;

/** The attributes that {@code DetailedProgressItem} reads, in index order (GENERATED-HOLDER). */
public final class DetailedProgressItemStyleable {
    private DetailedProgressItemStyleable() {}

    public static final int[] ATTRS = R.styleable.DetailedProgressItem;
}
