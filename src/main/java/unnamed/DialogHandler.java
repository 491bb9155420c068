/*
 * Callback that a DialogEventListener calls once for each DialogEvent it receives.
 */
package unnamed;

/** A screen's peer that acts when a dialog over the screen is closed without an answer. */
public interface DialogHandler {
    void onDialogEvent(DialogEvent event);
}
