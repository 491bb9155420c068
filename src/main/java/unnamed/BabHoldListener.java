/*
 * Thin forwarder whose two calls go straight to the same-named BabController methods, so a hold
 * start only sets holding while a tap also logs.
 */
package unnamed;

/** Tells the bottom action button's controller that a hold started, or that the button was tapped. */
public final class BabHoldListener {
    public final BabController controller;

    public BabHoldListener(BabController controller) {
        this.controller = controller;
    }

    public void onHoldStarted() {
        controller.onHoldStarted();
    }

    /** A tap; active tells whether the button is held after it. */
    public void onTapped(boolean active) {
        controller.onTapped(active);
    }
}
