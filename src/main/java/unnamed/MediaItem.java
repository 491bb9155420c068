package unnamed;

/** One media item queued in a player. */
public final class MediaItem {}
