/*
 * Shows the controls example layout and checks its actors view: both avatars take the layout's
 * 40dp size in pixels, and the peer's name is shown in the layout's text colour.
 */
package com.google.android.apps.nbu.paisa.user.common.ui.actorsview;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.google.android.apps.nbu.paisa.user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ControlsExample;

@RunWith(RobolectricTestRunner.class)
public class ActorsViewTest {
    /** The layout's 40dp avatar size goes to both avatars; the peer's name shows in the layout's colour. */
    @Test
    public void showsBothActors() {
        Activity activity = ControlsExample.show();
        ActorsView actors = activity.findViewById(R.id.example_actors);
        // 40dp is converted with the display density and rounded, for example 40 px at density 1.0
        // and 120 px at density 3.0, matching how dimensions become whole pixels.
        int size = Math.round(40 * activity.getResources().getDisplayMetrics().density);
        assertEquals(size, actors.selfAvatar.getWidth());
        assertEquals(size, actors.peerAvatar.getHeight());
        TextView name = actors.findViewById(R.id.peer_name);
        assertEquals("Ravi", name.getText().toString());
        // getCurrentTextColor returns a packed ARGB int, so the expected colour is written with
        // its full alpha byte.
        assertEquals(0xFF1A73E8, name.getCurrentTextColor());
    }
}
