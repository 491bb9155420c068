/*
 * Checks that a BackEmittableEditView turns the back key into an ImeBackAction delivered through
 * ComponentBinder, and that clearing the peer's backEmitEnabled flag stops this. The same key-up
 * event is sent twice, once with emitting on and once with it off, so only the flag differs
 * between the two checks.
 */
package com.google.android.apps.nbu.paisa.common.ui.edittext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;

import com.google.android.apps.nbu.paisa.user.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ComponentBinder;
import unnamed.ControlsExample;
import unnamed.ImeBackAction;

@RunWith(RobolectricTestRunner.class)
public class BackEmittableEditViewTest {
    /** The released back key becomes one ImeBackAction at the field; with emitting off it passes on. */
    @Test
    public void backKeyBecomesAnEvent() {
        Activity activity = ControlsExample.show();
        BackEmittableEditView field = activity.findViewById(R.id.example_back_emittable);
        List<ImeBackAction> events = new ArrayList<>();
        ComponentBinder.bind(field, ImeBackAction.class, events::add);
        KeyEvent up = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);
        // A key-down is not consumed and emits nothing; only the release counts.
        assertFalse(field.onKeyPreIme(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        // Returning true consumes the release, so the back key goes no further than the field.
        assertTrue(field.onKeyPreIme(KeyEvent.KEYCODE_BACK, up));
        assertEquals(1, events.size());
        field.peer().backEmitEnabled = false;
        // With the flag off, the release is not consumed and the event count stays at 1.
        assertFalse(field.onKeyPreIme(KeyEvent.KEYCODE_BACK, up));
        assertEquals(1, events.size());
    }
}
