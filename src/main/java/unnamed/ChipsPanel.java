/*
 * Attaching links panel and listener both ways, then renders any chips set beforehand. A null
 * listener throws NullPointerException when its panel field is assigned.
 */
package unnamed;

import android.view.ViewGroup;

/** The panel view of an expandable chips panel and whether its listener is attached. */
public final class ChipsPanel {
    public ViewGroup view;
    public boolean attached;
    private ChipsListener listener;

    /** The listener shows the chips in the panel from now on. */
    public void attach(ChipsListener listener) {
        this.listener = listener;
        listener.panel = this;
        if (listener.chips != null) {
            listener.setChips(listener.chips);
        }
    }

    public ChipsListener getListener() {
        return listener;
    }
}
