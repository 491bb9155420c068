/*
 * Callers index this array by the raw positions 0 to 7, so those positions follow the attribute
 * order within it.
 */
package unnamed;

import com.google.android.apps.nbu.paisa.user.R;

/**
 * The attributes an amount input reads: 0 centre the amount, 1 text colour, 2 interactive, 3 light
 * font, 4 step, 5 amount text size, 6 symbol bottom margin, 7 symbol text size.
 */
public final class AmountInputViewAttrs {
    private AmountInputViewAttrs() {}

    public static final int[] styleable = R.styleable.AmountInputView;
}
