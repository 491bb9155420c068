package unnamed;

/** Marks an activity whose context may host peered views. */
public interface TikTokHost {
}
