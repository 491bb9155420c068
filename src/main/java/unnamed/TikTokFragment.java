package unnamed;

/** Marks the context of a peered fragment, the only host that peered views accept. */
public interface TikTokFragment {}
