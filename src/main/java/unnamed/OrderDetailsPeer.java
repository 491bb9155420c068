/*
 * Binds to an inflated order details view: the constructor finds the header and content containers
 * by id and, when the view supplies styled attributes, sets the header text from attribute index
 * 0. addRow builds a horizontal row of two TextViews and appends it to content, and getRowCount
 * and rowAt read rows back by position in insertion order.
 */
package unnamed;

import android.content.res.TypedArray;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.nbu.paisa.user.R;
import com.google.android.apps.nbu.paisa.user.common.ui.orderdetails.OrderDetailsView;

/**
 * The behaviour of an order details view: a header (the layout's {@code orderDetailsTitle}) over
 * centred rows of a label and a value.
 */
public final class OrderDetailsPeer {
    public final OrderDetailsView view;
    public final TextView header;
    public final LinearLayout content;

    public OrderDetailsPeer(OrderDetailsView view) {
        this.view = view;
        this.header = view.findViewById(R.id.order_details_header);
        this.content = view.findViewById(R.id.order_details_content);
        // Null attributes or a missing title leave the header with its text from the layout.
        TypedArray attributes = view.getTypedAttributes();
        if (attributes != null) {
            CharSequence title = attributes.getText(0);
            if (title != null) {
                header.setText(title);
            }
        }
    }

    /** Adds a row: the label at the start, the value at the end. */
    public void addRow(CharSequence label, CharSequence value) {
        LinearLayout row = new LinearLayout(view.getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        TextView labelView = new TextView(view.getContext());
        labelView.setText(label);
        TextView valueView = new TextView(view.getContext());
        valueView.setText(value);
        valueView.setGravity(Gravity.END);
        // Converts 24dp to pixels with the screen density, e.g. 24 × 2.0 = 48 px; Math.round
        // handles fractional densities, e.g. 24 × 1.5 = 36.
        int gap = Math.round(24 * view.getResources().getDisplayMetrics().density);
        // Only the value view gets explicit params, with wrap-content size, so that its start
        // margin separates it from the label.
        LinearLayout.LayoutParams valueParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        valueParams.setMarginStart(gap);
        row.addView(labelView);
        row.addView(valueView, valueParams);
        content.addView(row);
    }

    public int getRowCount() {
        return content.getChildCount();
    }

    /**
     * The index counts rows from 0 in the order addRow appended them, and getChildAt returns null
     * when the index is out of range.
     */
    View rowAt(int index) {
        return content.getChildAt(index);
    }
}
