/*
 * ATTRS is the resource array itself, and TypedArray indices are positions in that array.
 */
package unnamed;

import com.google.android.apps.nbu.paisa.user.R;

/** The attributes that {@code ProgressUnitView} reads, in index order (GENERATED-HOLDER). */
public final class ProgressUnitStyleable {
    private ProgressUnitStyleable() {}

    public static final int[] ATTRS = R.styleable.ProgressUnitView;
}
