/*
 * Holds a settings row's view. findViewById searches that view and its descendants and returns
 * null when no view has the id.
 */
package unnamed;

import android.view.View;

/** The views of one settings row, found by id in the row's view. */
public class PreferenceViewHolder {
    public final View itemView;

    public PreferenceViewHolder(View itemView) {
        this.itemView = itemView;
    }

    public View findViewById(int id) {
        return itemView.findViewById(id);
    }
}
