package unnamed;

/** The mfi card type. */
public class MfiCard {
    public static final MfiCard DEFAULT_INSTANCE = new MfiCard();
    public MfiIds ids;
    public MfiDetails info;
    public EmoneyCard emoneyCard;
}
