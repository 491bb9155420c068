/*
 * Three constants whose proto numbers are their positions, so reordering them changes the numbers.
 */
package unnamed;

/** How a survey says thank you when it is done: a card or a toast. */
public enum CompletionStyle {
    COMPLETION_STYLE_UNSPECIFIED,
    COMPLETION_STYLE_CARD,
    COMPLETION_STYLE_TOAST;

    /** The style with the proto number (its position here), or null for an unknown number. */
    public static CompletionStyle forNumber(int number) {
        CompletionStyle[] values = values();
        // E.g. 2 gives COMPLETION_STYLE_TOAST, while -1 or 3 give null.
        return number >= 0 && number < values.length ? values[number] : null;
    }
}
