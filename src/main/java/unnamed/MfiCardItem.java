package unnamed;

/** The mfi card item type. */
public class MfiCardItem {
    public MfiCard card;
}
