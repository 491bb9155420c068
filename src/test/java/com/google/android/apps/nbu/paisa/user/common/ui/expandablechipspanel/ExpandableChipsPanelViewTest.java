/*
 * Covers the chips panel in two ways. First, the configured example on the controls screen shows
 * how overflow, expansion, selection and disabling change its children. Second, a bare panel
 * inflated without any configuration shows that setEnabled requires setConfig to have been called
 * first. The selected label is read through the panel's component peer.
 */
package com.google.android.apps.nbu.paisa.user.common.ui.expandablechipspanel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.google.android.apps.nbu.paisa.user.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ActivityMarker;
import unnamed.ComponentContext;
import unnamed.ControlsExample;
import unnamed.ExpandableChipsPeer;
import unnamed.ViewPeersComponent;

@RunWith(RobolectricTestRunner.class)
public class ExpandableChipsPanelViewTest {
    /**
     * Three of five chips show with a "+2" chip that expands the panel; tapping a chip selects it;
     * disabling the panel disables every chip.
     */
    @Test
    public void expandsSelectsAndDisables() {
        Activity activity = ControlsExample.show();
        ExpandableChipsPanelView panel = activity.findViewById(R.id.example_chips);
        ExpandableChipsPeer peer = panel.getComponent();
        // Three visible chips plus one overflow chip make 4 children; five chips minus the three
        // shown gives the "+2" label.
        assertEquals(4, panel.getChildCount());
        assertEquals("+2", ((TextView) panel.getChildAt(3)).getText().toString());
        panel.getChildAt(3).performClick();
        // After expanding there are 5 children, so the overflow chip is replaced by the two hidden
        // chips rather than kept alongside them.
        assertEquals(5, panel.getChildCount());
        panel.getChildAt(1).performClick();
        assertEquals("Travel", peer.getSelectedLabel());
        panel.setEnabled(false);
        // Index 4 exists only after expansion, so this checks that chips added later are disabled
        // too.
        assertFalse(panel.getChildAt(4).isEnabled());
    }

    /** Disabling a panel before its chips are configured is refused with the code's message. */
    @Test
    public void enablingBeforeConfigIsRefused() {
        Activity activity = ControlsExample.show();
        // The layout is inflated on its own, with a context wrapping a fresh component and no
        // parent, so no setConfig call ever reaches this panel.
        ExpandableChipsPanelView panel = (ExpandableChipsPanelView) LayoutInflater.from(activity)
                .cloneInContext(new ActivityMarker(new ComponentContext(activity, new ViewPeersComponent())))
                .inflate(R.layout.controls_chips_panel, null);
        try {
            panel.setEnabled(false);
            // Reached only if setEnabled returns normally; the error is an AssertionError, so the
            // catch below does not swallow it.
            throw new AssertionError("accepted");
        } catch (NullPointerException expected) {
            assertEquals("You must call setConfig() before calling setEnabled()", expected.getMessage());
        }
    }
}
