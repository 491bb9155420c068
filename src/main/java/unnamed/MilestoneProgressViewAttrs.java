/*
 * Exposes the view's styleable index array so the view can pass it when it reads its attributes.
 */
package unnamed;

import com.google.android.apps.nbu.paisa.user.R;

/** The attributes that {@code MilestoneProgressView} reads, in index order (GENERATED-HOLDER). */
public final class MilestoneProgressViewAttrs {
    private MilestoneProgressViewAttrs() {}

    /**
     * Holds the same array as R, not a copy.
     */
    public static final int[] styleable = R.styleable.MilestoneProgressView;
}
