package unnamed;

/** Descriptive metadata (title, artist...) of a media item. */
public final class MediaMetadata {}
