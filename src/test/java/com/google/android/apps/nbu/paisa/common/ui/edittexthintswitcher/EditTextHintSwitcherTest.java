/*
 * Exercises an EditTextHintSwitcher from the example layout. Text goes into its current EditText,
 * showNext moves to a BackEmittableEditText, and adding a child that is not an EditText fails. All
 * steps share one switcher, so each check starts from the view that the previous step left
 * current.
 */
package com.google.android.apps.nbu.paisa.common.ui.edittexthintswitcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.google.android.apps.nbu.paisa.user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ControlsExample;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;
import com.google.android.apps.nbu.paisa.common.ui.edittext.BackEmittableEditText;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EditTextHintSwitcherTest {
    /**
     * The switcher shows its first field (a no-selection field whose caret stays at the end),
     * switches to the second (which reports the back key), and refuses a child that is no field.
     */
    @Test
    public void switchesBetweenItsFields() {
        Activity activity = ControlsExample.show();
        EditTextHintSwitcher switcher = activity.findViewById(R.id.example_hint_switcher);
        switcher.setCurrentText("250");
        EditText first = (EditText) switcher.getCurrentView();
        // Asking for the caret at 0 in the three-character "250" still leaves it at 3, the end of
        // the text.
        first.setSelection(0);
        assertEquals(3, first.getSelectionStart());

        switcher.showNext();
        BackEmittableEditText second = (BackEmittableEditText) switcher.getCurrentView();
        assertEquals(R.id.example_back_edit, second.getId());
        List<EditText> backs = new ArrayList<>();
        // backListener receives the field itself, so the list can be compared with that exact
        // instance.
        second.backListener = backs::add;
        // Both a down and an up are sent, yet the list ends with one entry, so a full press
        // reports back only once.
        second.onKeyPreIme(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        second.onKeyPreIme(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(List.of(second), backs);

        try {
            // The switcher refuses a plain TextView child with IllegalArgumentException, and the
            // test checks the exact message.
            switcher.addView(new TextView(activity));
            throw new AssertionError("a TextView child was accepted");
        } catch (IllegalArgumentException expected) {
            assertEquals("TextSwitcher children must be instances of EditText", expected.getMessage());
        }
    }
}
