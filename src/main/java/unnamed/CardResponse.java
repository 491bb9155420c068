package unnamed;

/** The card response type. */
public class CardResponse {
    public CardDetail detail;
}
