/*
 * Three constants; any mapping by ordinal changes if their order changes.
 */
package unnamed;

/** How a survey is shown: embedded in the app's own UI, or as its own prompt. */
public enum PresentationMode {
    EMBEDDED,
    PROMPT,
    CARD
}
