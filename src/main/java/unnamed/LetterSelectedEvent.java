/*
 * Immutable event carrying the single letter now under the finger.
 */
package unnamed;

/** Sent from the alphabet scrollbar when the finger moves onto another letter. */
public final class LetterSelectedEvent {
    public final char letter;

    public LetterSelectedEvent(char letter) {
        this.letter = letter;
    }
}
