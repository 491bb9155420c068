/*
 * Exposes the TranslateAndScaleTransition styleable index array under a stable name. Indexes into
 * the obtained attributes follow its order.
 */
package unnamed;

import com.google.android.apps.nbu.paisa.user.R;

/** The attributes that {@code TranslateAndScaleTransition} reads, in index order (GENERATED-HOLDER). */
public final class TransitionAttrs {
    private TransitionAttrs() {}

    public static final int[] TRANSLATE_AND_SCALE = R.styleable.TranslateAndScaleTransition;
}
