/*
 * Static guard for views looked up from a layout: a null reference fails at once with a
 * NullPointerException carrying a fixed message.
 */
package unnamed;

/** Checks of the text views a layout must hold. */
public final class TextViewInitializer {
    private TextViewInitializer() {}

    /** Fails with NullPointerException when the layout did not hold the view. */
    public static void checkNotNull(Object view) {
        if (view == null) {
            throw new NullPointerException("The text content layout lacks a required text view");
        }
    }
}
