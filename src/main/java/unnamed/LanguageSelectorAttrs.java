/*
 * Exposes the LanguageSelectorView attribute array; the peer reads its entry 0 as a text array.
 */
package unnamed;

import com.google.android.apps.nbu.paisa.user.R;

/** The attributes that {@code LanguageSelectorView} reads, in index order (GENERATED-HOLDER). */
public final class LanguageSelectorAttrs {
    private LanguageSelectorAttrs() {}

    public static final int[] styleable = R.styleable.LanguageSelectorView;
}
