/*
 * Carries only the smart action's id, which is passed up to SmartActionEvent unchanged.
 */
package unnamed;

/** The scan-QR smart action was tapped. */
public final class ScanQrEvent extends SmartActionEvent {
    public ScanQrEvent(int actionId) {
        super(actionId);
    }
}
