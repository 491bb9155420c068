package unnamed;

/** Marks the context of a peered fragment: views that need a fragment peer only attach inside one. */
public interface TikTokFragmentContext {
}
