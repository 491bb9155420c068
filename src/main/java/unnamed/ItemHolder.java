/*
 * Keeps a list item's view together with the completer and handler of the work pending on it.
 */
package unnamed;

import android.os.Handler;
import android.view.View;

/** A list item: its view, and the completer and queue of the work pending on it. */
public class ItemHolder {
    public final View itemView;
    public Completer completer;
    public Handler queue;

    public ItemHolder(View itemView) {
        this.itemView = itemView;
    }
}
