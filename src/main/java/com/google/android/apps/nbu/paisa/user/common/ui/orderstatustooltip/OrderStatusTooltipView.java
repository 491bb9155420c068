/*
 * Shows a title and a subtitle inflated from a layout and restyles them from an OrderStatus. The
 * constructor can set one shared text size from XML attributes. applyStatus recolors both texts
 * and puts an optional tinted icon at the start of the title.
 */
package com.google.android.apps.nbu.paisa.user.common.ui.orderstatustooltip;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.ColorResolver;
import unnamed.ThemeColors;
import unnamed.OrderStatus;
import unnamed.OrderStatusTooltipStyles;

/**
 * Tooltip that shows a title and a subtitle styled by an {@link OrderStatus}.
 */
public final class OrderStatusTooltipView extends LinearLayout {
    final TextView titleView;
    public final TextView subtitleView;

    public OrderStatusTooltipView(Context context) {
        // Passes null attributes, so the attribute-driven text size below is skipped and the
        // layout's own sizes stay in place.
        this(context, null);
    }

    public final void setTitle(String title) {
        titleView.setText(title);
    }

    public OrderStatusTooltipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View rootView = inflate(getContext(), 2131624581, this);
        titleView = rootView.findViewById(2131429169);
        subtitleView = rootView.findViewById(2131429167);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, OrderStatusTooltipStyles.attributes);
            Resources res = context.getResources();
            // Index 0 of the styled attributes gives a size in pixels and falls back to a resource
            // dimension; both texts get this one size, applied in px so it is not scaled a second
            // time.
            float dimen = typedArray.getDimension(0,
                                                  res.getDimension(2131165396));
            subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimen);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimen);
            // The TypedArray is recycled once its value is read, and must not be used after this.
            typedArray.recycle();
        }
    }

    /**
     * Applies {@link OrderStatus} for this tooltip
     */
    public final void applyStatus(OrderStatus status) {
        titleView.setTextColor(ColorResolver.resolve(getContext(), status.textColor));
        subtitleView.setTextColor(ColorResolver.resolve(getContext(), status.textColor));
        // An iconRes of 0 means no icon, and the else branch clears any icon left by an earlier
        // call.
        if (status.iconRes != 0) {
            Drawable drawable = ThemeColors.getTintedDrawable(status.iconRes, getContext(), ColorResolver.resolve(getContext(), status.iconTint));
            int size = getResources().getDimensionPixelSize(2131166450);
            // setCompoundDrawablesRelative uses the drawable's current bounds, so they are set
            // here to a square of the given pixel size.
            drawable.setBounds(0, 0, size, size);
            this.titleView.setCompoundDrawablesRelative(drawable, null, null, null);
        } else {
            this.titleView.setCompoundDrawablesRelative(null, null, null, null);
        }
    }
}
