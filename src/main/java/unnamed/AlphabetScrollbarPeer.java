/*
 * Built once per view: the constructor fills in the letters A to Z, reads style values over
 * density-scaled defaults and fixes the column height. The non-final fields owner, selectedIndex
 * and topOffset are left for the view to set.
 */
package unnamed;

import android.content.res.TypedArray;
import android.graphics.Paint;
import android.view.View;

import com.google.android.apps.nbu.paisa.user.paycore.india.addfop.ui.selectbank.AlphabetScrollbarView;

import java.util.ArrayList;
import java.util.List;

/**
 * The state of the bank list's alphabet scrollbar: the letters A to Z stacked in a column of
 * {@link #height} pixels, centred in the view ({@link #topOffset}), and the letter under the
 * finger ({@link #selectedIndex}, -1 for none), drawn in {@link #selectedColor}.
 */
public final class AlphabetScrollbarPeer {
    public AlphabetScrollbarView owner;
    public final View view;
    public final List<Character> letters = new ArrayList<>();
    public final Paint paint = new Paint();
    public int selectedIndex = -1;
    public float topOffset;
    public final float height;
    public final int normalColor;
    public final int selectedColor;
    public final float textSize;

    /** The peer of the scrollbar {@code view}, styled by its attributes (null for defaults). */
    public AlphabetScrollbarPeer(View view, TypedArray attributes) {
        this.view = view;
        for (char letter = 'A'; letter <= 'Z'; letter++) {
            letters.add(letter);
        }
        // The defaults are in dp scaled by density, 16 per letter and 12 for text, so at density
        // 2.0 they come to 32 px and 24 px.
        float density = view.getResources().getDisplayMetrics().density;
        float letterHeight = 16 * density;
        int normal = 0xFF5F6368;
        int selected = 0xFF1A73E8;
        float size = 12 * density;
        // Null attributes keep every default; otherwise each TypedArray getter falls back to the
        // default when its attribute is not set.
        if (attributes != null) {
            normal = attributes.getColor(AlphabetScrollbarStyleable.textColor, normal);
            selected = attributes.getColor(AlphabetScrollbarStyleable.selectedTextColor, selected);
            size = attributes.getDimension(AlphabetScrollbarStyleable.textSize, size);
            letterHeight = attributes.getDimension(AlphabetScrollbarStyleable.letterHeight, letterHeight);
        }
        normalColor = normal;
        selectedColor = selected;
        textSize = size;
        // Computed after the attribute override, as the letter height times 26; with the 32 px
        // default that is 832 px.
        height = letterHeight * letters.size();
    }
}
