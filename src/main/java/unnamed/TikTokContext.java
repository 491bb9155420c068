package unnamed;

/** Marks a context (an activity or a fragment) that owns a component, the only kind peered views accept as their parent. */
public interface TikTokContext {}
