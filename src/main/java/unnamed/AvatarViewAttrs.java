/*
 * Static-only holder that exposes the AvatarView styleable attribute array from the app's R class.
 */
package unnamed;

import com.google.android.apps.nbu.paisa.user.R;

/** The attributes that {@code AvatarView} reads, in index order (GENERATED-HOLDER). */
public final class AvatarViewAttrs {
    private AvatarViewAttrs() {}

    public static final int[] styleable = R.styleable.AvatarView;
}
