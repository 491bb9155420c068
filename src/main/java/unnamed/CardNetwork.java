package unnamed;

/** State and operations used by DurationUtil, MonetApi. */
public final class CardNetwork {
    public static final CardNetwork INR = new CardNetwork();

    public String name() {
        return null;
    }
}
