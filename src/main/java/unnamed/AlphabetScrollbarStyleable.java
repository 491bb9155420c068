/*
 * Index constants for a TypedArray obtained with ATTRS; each is a position in that array, so it
 * reads the right value only from such a TypedArray.
 */
package unnamed;

import com.google.android.apps.nbu.paisa.user.R;

/** The attributes that {@code AlphabetScrollbarView} reads, in index order. */
public final class AlphabetScrollbarStyleable {
    private AlphabetScrollbarStyleable() {}

    public static final int[] ATTRS = R.styleable.AlphabetScrollbarView;
    public static final int textColor = R.styleable.AlphabetScrollbarView_alphabetTextColor;
    public static final int selectedTextColor = R.styleable.AlphabetScrollbarView_alphabetSelectedTextColor;
    public static final int textSize = R.styleable.AlphabetScrollbarView_alphabetTextSize;
    public static final int letterHeight = R.styleable.AlphabetScrollbarView_alphabetLetterHeight;
}
