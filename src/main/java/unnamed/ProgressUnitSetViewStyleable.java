/*
 * ATTRS is the resource array itself, and TypedArray indices are positions in that array.
 */
package unnamed;

import com.google.android.apps.nbu.paisa.user.R;

/** The attributes that {@code ProgressUnitSetView} reads, in index order (GENERATED-HOLDER). */
public final class ProgressUnitSetViewStyleable {
    private ProgressUnitSetViewStyleable() {}

    public static final int[] ATTRS = R.styleable.ProgressUnitSetView;
}
