package unnamed;

/** Width, height and pixel aspect ratio of rendered video. */
public final class VideoSize {}
