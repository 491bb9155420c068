/*
 * A single-value enum used as a stateless event marker.
 */
package unnamed;

/** Asks for the pay action to go ahead without the prompt that picks whom to pay. */
public enum NoPromptEvent {
    INSTANCE
}
