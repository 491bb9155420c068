/*
 * A reward display record with a shared empty default whose card stays null until set.
 */
package unnamed;

/** How a reward shows: its card. */
public final class RewardDisplay {
    public static final RewardDisplay DEFAULT_INSTANCE = new RewardDisplay();
    public CardDisplay cardDisplay;
}
