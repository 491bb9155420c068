/*
 * Sets three texts and a listener on the example TextContentView. It checks the title, that the
 * empty subtitle is hidden, and that one action click reaches the listener.
 */
package com.google.android.libraries.material.featurehighlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.google.android.apps.nbu.paisa.user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ControlsExample;

@RunWith(RobolectricTestRunner.class)
public class TextContentViewTest {
    /** Empty texts hide their views; clicking the action reaches the listener. */
    @Test
    public void showsTextsAndReportsTheAction() {
        Activity activity = ControlsExample.show();
        TextContentView content = activity.findViewById(R.id.example_text_content);
        // A one-element array lets the lambda count clicks, since a captured local must be
        // effectively final.
        int[] clicks = {0};
        content.setListener(() -> clicks[0]++);
        // The middle text is the subtitle; passing an empty string, not null, must hide it.
        content.setTexts("Scan any QR", "", "Got it");
        assertEquals("Scan any QR", content.getTitle().toString());
        assertFalse(content.isSubtitleVisible());
        content.getActionView().performClick();
        assertEquals(1, clicks[0]);
    }
}
