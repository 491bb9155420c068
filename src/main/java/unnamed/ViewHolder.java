/*
 * Per-screen holder that keeps the screen's content and owner views and wires click listeners onto
 * views; instances come only from the registry's static lookups.
 */
package unnamed;

import android.view.View;

/** The root view of a screen and the click handlers bound to views under it. */
public final class ViewHolder extends ViewHolderRegistry {

    /** The activity's content view ({@code android.R.id.content}), for activity screens. */
    public View contentView;

    /** The peered view that last registered in this screen context. */
    public View owner;

    /** Makes listener handle clicks on target. */
    public void bind(View target, View.OnClickListener listener) {
        // Replaces any listener target already had.
        target.setOnClickListener(listener);
    }
}
