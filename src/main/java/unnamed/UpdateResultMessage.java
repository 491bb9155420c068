/*
 * Mutable message holding one result code object; the int constructor argument is ignored, and
 * resultCode stays null until it is set.
 */
package unnamed;

/** Result of an in-app update flow sent to Flutter; the constructor argument is a layout marker. */
public final class UpdateResultMessage {
    public Object resultCode;

    public UpdateResultMessage(int unused) {
    }

    public void setResultCode(Object resultCode) {
        this.resultCode = resultCode;
    }
}
