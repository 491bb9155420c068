/*
 * Feeds two touch events to the example secure frame. The first is plain; the second carries the
 * flag the system sets when another window covers this one. The obscured touch must be refused and
 * must raise a message bar with explanatory text, and the bar's action must remove it again. The
 * bar is found by id on the activity, so its presence is checked through lookups that return null
 * when it is gone.
 */
package com.google.android.apps.nbu.paisa.user.common.ui.secureframelayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.nbu.paisa.user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ControlsExample;

@RunWith(RobolectricTestRunner.class)
public class SecureFrameLayoutViewTest {
    /**
     * A touch through a covering window is dropped and a message bar explains it; its Dismiss
     * action removes the bar; an ordinary touch passes.
     */
    @Test
    public void obscuredTouchesAreDroppedWithAWarning() {
        Activity activity = ControlsExample.show();
        SecureFrameLayoutView frame = activity.findViewById(R.id.example_secure_frame);
        // The simple obtain overload sets no flags, so this event counts as unobscured.
        MotionEvent plain = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0);
        // True means the filter lets the event through to normal dispatch.
        assertTrue(frame.onFilterTouchEventForSecurity(plain));
        // A null lookup shows that no warning bar was added for the allowed touch.
        assertNull(activity.findViewById(R.id.message_bar_text));

        // The long obtain overload is used because it is the only one that takes event flags; it
        // needs one pointer's properties and coordinates.
        MotionEvent.PointerProperties[] pointer = {new MotionEvent.PointerProperties()};
        MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords()};
        at[0].x = 10;
        at[0].y = 10;
        MotionEvent obscured = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, pointer, at,
                0, 0, 1f, 1f, 0, 0, 0, MotionEvent.FLAG_WINDOW_IS_OBSCURED);
        // False means the event is dropped before any child sees it.
        assertFalse(frame.onFilterTouchEventForSecurity(obscured));
        TextView message = activity.findViewById(R.id.message_bar_text);
        assertEquals(activity.getString(R.string.secure_frame_obscured_touch), message.getText().toString());
        // The warning text may wrap to at most five lines.
        assertEquals(5, message.getMaxLines());

        View dismiss = activity.findViewById(R.id.message_bar_action);
        // After the action is clicked, the bar's text view is no longer in the hierarchy.
        dismiss.performClick();
        assertNull(activity.findViewById(R.id.message_bar_text));
    }
}
