/*
 * Measures a RotationLayout from the controls example screen after adding a rotated text label to
 * it. The test confirms that the label and the frame both size out to the label's square side.
 */
package com.google.maps.android.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.google.android.apps.nbu.paisa.user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ControlsExample;
import unnamed.RotatedTextView;

@RunWith(RobolectricTestRunner.class)
public class RotationLayoutTest {
    /** The layout's rotation frame holds a rotated label, which measures as a square of its longer side. */
    @Test
    public void rotatedLabelIsSquare() {
        Activity activity = ControlsExample.show();
        // The frame is looked up in the activity that ControlsExample.show returns.
        RotationLayout frame = activity.findViewById(R.id.example_rotation);
        RotatedTextView label = new RotatedTextView(activity);
        label.setText("₹250");
        frame.addView(label);
        // Both specs are UNSPECIFIED with size 0, so the label takes its natural size and the
        // frame is free to wrap it. The frame's width then equals the label's side.
        frame.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertEquals(label.getMeasuredWidth(), label.getMeasuredHeight());
        assertEquals(label.getMeasuredWidth(), frame.getMeasuredWidth());
    }
}
