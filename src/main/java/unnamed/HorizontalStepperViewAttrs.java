/*
 * Only holds the view's styleable index array from R, for reading its typed attributes; the
 * private constructor prevents instances.
 */
package unnamed;

import com.google.android.apps.nbu.paisa.user.R;

/** The attributes that {@code HorizontalStepperView} reads, in index order (GENERATED-HOLDER). */
public final class HorizontalStepperViewAttrs {
    private HorizontalStepperViewAttrs() {}

    public static final int[] styleable = R.styleable.HorizontalStepperView;
}
