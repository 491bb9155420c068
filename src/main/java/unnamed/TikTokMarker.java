package unnamed;

/** Marks a peered activity or context: peered views only attach inside one. */
public interface TikTokMarker {
}
