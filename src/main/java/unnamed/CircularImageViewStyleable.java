/*
 * Non-instantiable holder exposing the CircularImageView styleable attribute array from the app's
 * R class.
 */
package unnamed;

import com.google.android.apps.nbu.paisa.user.R;

/** The attributes that {@code CircularImageView} reads, in index order (GENERATED-HOLDER). */
public final class CircularImageViewStyleable {
    private CircularImageViewStyleable() {}

    public static final int[] ATTRS = R.styleable.CircularImageView;
}
