/*
 * Non-instantiable holder exposing the layout's styleable array from the generated R class, so
 * indexes follow R's order.
 */
package unnamed;

import com.google.android.apps.nbu.paisa.user.R;

/** The attributes that {@code FixedAspectRatioFrameLayout} reads, in index order (GENERATED-HOLDER). */
public final class FixedAspectRatioAttrs {
    private FixedAspectRatioAttrs() {}

    public static final int[] STYLEABLE = R.styleable.FixedAspectRatioFrameLayout;
}
