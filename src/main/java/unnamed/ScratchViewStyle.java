/*
 * A constant holder that exposes the scratch view's styleable attribute array.
 */
package unnamed;

import com.google.android.apps.nbu.paisa.user.R;

/** The attributes that {@code ScratchView} reads, in index order (GENERATED-HOLDER). */
public final class ScratchViewStyle {
    private ScratchViewStyle() {}

    public static final int[] ATTRS = R.styleable.ScratchView;
}
