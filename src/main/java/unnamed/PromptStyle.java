/*
 * Proto numbers equal declaration positions, so forNumber indexes values() directly;
 * FIRST_CARD_NON_MODAL is another name for an existing constant, not a fourth value.
 */
package unnamed;

/** How a survey prompt is shown: as a first card that blocks the screen (modal) or not. */
public enum PromptStyle {
    PROMPT_STYLE_UNSPECIFIED,
    PROMPT_STYLE_FIRST_CARD_MODAL,
    PROMPT_STYLE_FIRST_CARD_NON_MODAL;

    public static final PromptStyle FIRST_CARD_NON_MODAL = PROMPT_STYLE_FIRST_CARD_NON_MODAL;

    /** The style with the proto number (its position here), or null for an unknown number. */
    public static PromptStyle forNumber(int number) {
        PromptStyle[] values = values();
        // forNumber(2) gives PROMPT_STYLE_FIRST_CARD_NON_MODAL, while 3 or -1 gives null.
        return number >= 0 && number < values.length ? values[number] : null;
    }
}
