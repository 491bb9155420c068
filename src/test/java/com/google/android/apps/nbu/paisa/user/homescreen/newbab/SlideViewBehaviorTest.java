/*
 * Places a PairingDiscoverView at y 1500 inside an 1800-high CoordinatorLayout and checks how
 * SlideViewBehavior moves a plain child view as the panel changes. The child does not move while
 * idle, moves with the panel while dragging, and does not move back when dragging stops.
 */
package com.google.android.apps.nbu.paisa.user.homescreen.newbab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.apps.nbu.paisa.user.pairingdiscover.PairingDiscoverView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SlideViewBehaviorTest {
    @Test
    public void childFollowsTheDiscoverPanelOnlyWhileDragging() {
        Application app = RuntimeEnvironment.getApplication();
        CoordinatorLayout parent = new CoordinatorLayout(app);
        parent.layout(0, 0, 400, 1800);
        PairingDiscoverView panel = new PairingDiscoverView(app);
        panel.setY(1500);
        View child = new View(app);
        SlideViewBehavior behavior = new SlideViewBehavior();
        behavior.maxTranslationY = 0;
        assertTrue(behavior.dependsOn(panel));

        // With no drag in progress, a change of the panel leaves the child untranslated.
        behavior.onDependencyChanged(parent, child, panel);
        assertEquals(0f, child.getTranslationY(), 0.01f);

        // While dragging, the child moves to -300, which is the panel's y of 1500 less the
        // parent's height of 1800.
        behavior.setDragging(true);
        behavior.onDependencyChanged(parent, child, panel);
        assertEquals(-300f, child.getTranslationY(), 0.01f);

        // With dragging off, moving the panel to 1000 keeps the child at the -300 it reached.
        behavior.setDragging(false);
        panel.setY(1000);
        behavior.onDependencyChanged(parent, child, panel);
        assertEquals(-300f, child.getTranslationY(), 0.01f);
    }
}
