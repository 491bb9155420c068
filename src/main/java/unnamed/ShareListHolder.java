package unnamed;

/** The share list holder type. */
public class ShareListHolder {
    private final CardImage[] cardImage;
    public ShareListHolder(CardImage[] cardImage) {
        this.cardImage = cardImage;
    }
}
