/*
 * Holds a content case number and untyped content; what the content holds depends on the case.
 */
package unnamed;

/** A reward card's content; content case 10 is the card's action ({@link CardAction}). */
public final class CardDisplay {
    public static final CardDisplay DEFAULT_INSTANCE = new CardDisplay();
    public int contentCase;
    public Object content;
}
