package unnamed;

/** State and operations used by EmoneyCardsCallable. */
public final class CardIdentifier {
    public static final CardIdentifier DEFAULT = new CardIdentifier();
    public int idCase;
    public Object id;
    public Object provider;
    public int bitField;
}
