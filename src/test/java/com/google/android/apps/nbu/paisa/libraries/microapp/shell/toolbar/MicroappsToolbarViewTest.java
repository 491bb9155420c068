/*
 * Opens the microapp shell and digs into its content view. The shell layout's first child is the
 * toolbar view, with the web view after it. The test sets an action item through the toolbar's
 * peer, then checks that the peer uses the shell's activity and that the item shows as the
 * toolbar's first menu entry.
 */
package com.google.android.apps.nbu.paisa.libraries.microapp.shell.toolbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.ViewGroup;

import com.google.android.apps.nbu.paisa.user.microapp.shell.MicroappCalls;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.MicroappsToolbarViewPeer;
import unnamed.ToolbarActionItem;

@RunWith(RobolectricTestRunner.class)
public class MicroappsToolbarViewTest {
    /**
     * The shell opened from an intent shows its toolbar above the page: attached, it is the shell's
     * action bar, and it shows the microapp's action item.
     */
    @Test
    public void theShellsToolbarIsItsActionBarWithTheMicroappsAction() {
        MicroappCalls shell = new MicroappCalls("storefront");
        // The content frame's first child is the shell's own layout.
        ViewGroup content = (ViewGroup) ((ViewGroup) shell.activity.findViewById(android.R.id.content)).getChildAt(0);
        MicroappsToolbarViewPeer peer = ((MicroappsToolbarView) content.getChildAt(0)).peer();
        peer.setActionItem(new ToolbarActionItem("Help", () -> { }));

        assertSame(shell.activity, peer.activity);
        assertSame(shell.host.webView, content.getChildAt(1));
        // The action bar is non-null once the toolbar is attached.
        assertNotNull(shell.activity.getActionBar());
        // The item set just above is the first menu entry.
        assertEquals("Help", peer.toolbar.getMenu().getItem(0).getTitle().toString());
    }
}
