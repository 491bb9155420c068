/*
 * Plain mutable holder; detail stays null until a caller sets it.
 */
package unnamed;

/** The response that carries an e-money card's details. */
public class CardResponse {
    public CardDetail detail;
}
