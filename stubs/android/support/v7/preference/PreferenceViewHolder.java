// Stand-in for the Android Support Preference library (not its code): the views of one settings row.
package android.support.v7.preference;

import android.view.View;

/**
 * A plain class here, while the library's holder extends RecyclerView.ViewHolder.
 */
public class PreferenceViewHolder {
    public final View itemView;

    public PreferenceViewHolder(View itemView) {
        this.itemView = itemView;
    }

    public View findViewById(int id) {
        return itemView.findViewById(id);
    }
}
