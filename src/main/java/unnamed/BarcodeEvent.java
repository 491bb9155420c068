/*
 * Smart-action event for the barcode button; it passes the action id to SmartActionEvent.
 */
package unnamed;

/** The barcode button of the smart actions was tapped. */
public final class BarcodeEvent extends SmartActionEvent {
    public BarcodeEvent(int actionId) {
        super(actionId);
    }
}
