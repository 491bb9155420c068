/*
 * Only two values; adding or reordering one changes the numbers that get logged.
 */
package unnamed;

/** Kind of survey prompt; the ordinal is mapped to the event number that is logged. */
public enum PromptType {
    CARD,
    FIRST_CARD_NON_MODAL
}
