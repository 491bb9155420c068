package com.google.android.apps.nbu.paisa.libraries.microapp.shell.toolbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.android.apps.nbu.paisa.user.R;
import com.google.android.apps.nbu.paisa.user.microapp.shell.MicroappActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ActivityMarker;
import unnamed.ComponentContext;
import unnamed.MicroappsToolbarViewPeer;
import unnamed.ToolbarActionItem;
import unnamed.ViewPeersComponent;

@RunWith(RobolectricTestRunner.class)
public class MicroappsToolbarViewTest {
    /**
     * Inflated in the shell's peered fragment context and attached, the toolbar becomes the
     * shell's action bar and shows the microapp's action item.
     */
    @Test
    public void becomesTheShellsActionBarWithTheMicroappsAction() {
        MicroappActivity shell = Robolectric.buildActivity(MicroappActivity.class).setup().get();
        View view = android.view.LayoutInflater.from(
                        new ActivityMarker(new ComponentContext(shell, new ViewPeersComponent())))
                .inflate(R.layout.microapps_toolbar, null);
        MicroappsToolbarViewPeer peer = ((MicroappsToolbarView) view).peer();
        peer.setActionItem(new ToolbarActionItem("Help", () -> { }));

        shell.setContentView(view);

        assertSame(shell, peer.activity);
        assertTrue(shell.getActionBar() != null);
        assertEquals("Help", peer.toolbar.getMenu().getItem(0).getTitle().toString());
    }
}
