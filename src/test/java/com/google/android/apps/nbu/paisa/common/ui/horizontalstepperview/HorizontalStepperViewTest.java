/*
 * Moves the example stepper's completed steps forward, draws it onto an ARGB_8888 bitmap of its
 * laid-out size, and then asks for more steps than the layout gives it. The draw has no assertion;
 * it only has to finish without throwing for the new value.
 */
package com.google.android.apps.nbu.paisa.common.ui.horizontalstepperview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.google.android.apps.nbu.paisa.user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ControlsExample;

@RunWith(RobolectricTestRunner.class)
public class HorizontalStepperViewTest {
    /** The layout's stepper (1 of 4 steps) steps on to 3, and refuses more steps than it has. */
    @Test
    public void stepsForwardAndRefusesTooManySteps() {
        Activity activity = ControlsExample.show();
        HorizontalStepperView stepper = activity.findViewById(R.id.example_stepper);
        stepper.setCompletedSteps(3f);
        // The bitmap takes the view's laid-out size; a zero width or height would make
        // createBitmap throw, so this step relies on the stepper having been laid out.
        stepper.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(
                stepper.getWidth(), stepper.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
        try {
            // Completed steps is a float: 5 against 4 available steps is refused, and the message
            // prints the value as "5.0".
            stepper.setCompletedSteps(5f);
            throw new AssertionError("5 of 4 steps was accepted");
        } catch (IllegalArgumentException expected) {
            assertEquals("Completed steps 5.0 cannot be greater than available steps 4",
                    expected.getMessage());
        }
    }
}
