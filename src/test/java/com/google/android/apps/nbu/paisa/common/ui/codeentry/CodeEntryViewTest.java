/*
 * Drives a CodeEntryView from the example layout through its public editText and onSubmitListener
 * fields and records each submitted code in a list. setForBank(4) is called before any text is
 * appended, so the four-digit length governs every append below.
 */
package com.google.android.apps.nbu.paisa.common.ui.codeentry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.google.android.apps.nbu.paisa.user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ControlsExample;

import android.widget.EditText;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CodeEntryViewTest {
    /** A 4-digit bank code: three digits submit nothing, the fourth submits the code. */
    @Test
    public void fullCodeIsSubmitted() {
        Activity activity = ControlsExample.show();
        CodeEntryView entry = activity.findViewById(R.id.example_code_entry);
        assertEquals("Enter the code sent to your UPI ID",
                ((TextView) entry.findViewById(R.id.resellerid_text)).getText().toString());
        List<String> submitted = new ArrayList<>();
        // The method reference collects every submission, so the test can assert both "none yet"
        // and "exactly one".
        entry.onSubmitListener = submitted::add;
        entry.setForBank(4);
        EditText field = entry.editText;
        field.append("123");
        assertTrue(submitted.isEmpty());
        // Appending "45" goes past four digits: the field keeps "1234" and drops the 5, and the
        // code is submitted exactly once.
        field.append("45");
        assertEquals(List.of("1234"), submitted);
        assertEquals("1234", field.getText().toString());
    }
}
