/*
 * Immutable holder of one message, set at construction and read through a public field.
 */
package unnamed;

/** A page of the pay flow asks its screen to tell the user something, briefly. */
public final class CommonUiEvent {
    public final CharSequence message;

    public CommonUiEvent(CharSequence message) {
        this.message = message;
    }
}
