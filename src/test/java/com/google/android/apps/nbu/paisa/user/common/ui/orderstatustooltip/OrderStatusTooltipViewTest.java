/*
 * Applies order statuses to the example tooltip. A status carries a text colour resource, an icon
 * resource and a tint resource. The assertions read the resolved subtitle colour and the start
 * compound drawable on the title to confirm that the status was applied, and that a status with no
 * icon removes it.
 */
package com.google.android.apps.nbu.paisa.user.common.ui.orderstatustooltip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.android.apps.nbu.paisa.user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import unnamed.ControlsExample;

import android.widget.TextView;
import unnamed.OrderStatus;

@RunWith(RobolectricTestRunner.class)
public class OrderStatusTooltipViewTest {
    /** A status with an icon colours both lines and puts the tinted icon before the title; none clears it. */
    @Test
    public void statusStylesTheTooltip() {
        Activity activity = ControlsExample.show();
        OrderStatusTooltipView tooltip = activity.findViewById(R.id.example_tooltip);
        TextView title = tooltip.findViewById(R.id.order_status_tooltip_title);
        assertEquals("Order delivered", title.getText().toString());
        tooltip.applyStatus(new OrderStatus(R.color.milestone_progress_color, R.drawable.ic_milestone_check,
                R.color.milestone_marker_color));
        // The expected value is the colour resource resolved to ARGB, so a change to the colour
        // resource breaks this line.
        assertEquals(0xFF1E8E3E, tooltip.subtitleView.getCurrentTextColor());
        int size = activity.getResources().getDimensionPixelSize(R.dimen.order_status_tooltip_icon_size);
        // The icon's bounds are set to the dimension's pixel size, not to the drawable's own size.
        assertEquals(size, title.getCompoundDrawablesRelative()[0].getBounds().width());
        // Zero for both the icon and the tint means the status has no icon.
        tooltip.applyStatus(new OrderStatus(R.color.milestone_outline_color, 0, 0));
        // Index 0 of the relative drawables is the start position, where the icon was placed
        // before the title.
        assertNull(title.getCompoundDrawablesRelative()[0]);
    }
}
