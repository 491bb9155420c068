/*
 * Immutable value carrying the three onActivityResult arguments; requestCode tells the receiver
 * which launch the result answers, and data may be null.
 */
package unnamed;

/** A result another screen handed back to the phone number setting screen. */
public final class ActivityResultEvent {
    public final int requestCode;
    public final int resultCode;
    public final android.content.Intent data;

    public ActivityResultEvent(int requestCode, int resultCode, android.content.Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }
}
