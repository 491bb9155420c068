/*
 * Gives access to the overlay's child views by looking each one up under the root view it was
 * built with.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * The views of the zoomed scratch card's overlay (its layout is {@code scratch_card_overlay}):
 * the overlay itself, the message under the card, the sponsor information, the lucky draw message,
 * the close button and the container the card is added to.
 */
public final class ScratchCardHostController {
    private final View root;

    public ScratchCardHostController(View root) {
        this.root = root;
    }

    public View rootView() {
        return root;
    }

    public View textMessageView() {
        // Each accessor runs findViewById on every call and caches nothing, and an id that is not
        // found gives null.
        return root.findViewById(R.id.scratch_card_message);
    }

    public View sponsorInfoLayout() {
        return root.findViewById(R.id.sponsor_info_layout);
    }

    public View luckyDrawView() {
        return root.findViewById(R.id.lucky_draw_view);
    }

    public View closeButton() {
        return root.findViewById(R.id.scratch_card_close);
    }

    public ViewGroup cardContainer() {
        // The generic findViewById infers ViewGroup here, so a view of another type with this id
        // fails with ClassCastException.
        return root.findViewById(R.id.scratch_card_container);
    }

    /** The small target whose tap area is grown to the minimum touch size: the close button. */
    public View tapTargetView() {
        return closeButton();
    }
}
