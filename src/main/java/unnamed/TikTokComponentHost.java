package unnamed;

/** Marks an activity whose context carries a component for peered views. */
public interface TikTokComponentHost {
}
