/*
 * Lays out a MultilineWrappingTextView from the example layout whose text wraps onto two lines.
 * The test checks that the view's width equals its wider line, rounded up, plus the start and end
 * padding.
 */
package com.google.android.apps.nbu.paisa.common.ui.multilinewrappingtextview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.android.apps.nbu.paisa.user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import unnamed.ControlsExample;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MultilineWrappingTextViewTest {
    /** Wrapped onto two lines, the text view is only as wide as its longest line, not its 180dp cap. */
    @Test
    public void widthShrinksToTheLongestLine() {
        Activity activity = ControlsExample.show();
        MultilineWrappingTextView text = activity.findViewById(R.id.example_wrapping_text);
        assertEquals(2, text.getLineCount());
        float longest = Math.max(text.getLayout().getLineWidth(0), text.getLayout().getLineWidth(1));
        // Example: lines of 120.3 and 98.0 px with 8 px padding on each side give ceil(120.3) + 16
        // = 137 px.
        assertEquals((int) Math.ceil(longest) + text.getPaddingStart() + text.getPaddingEnd(), text.getWidth());
        // Staying under the 180dp cap shows that the width came from the lines, not from the
        // maximum.
        assertTrue(text.getWidth() < Math.round(180 * activity.getResources().getDisplayMetrics().density));
    }
}
