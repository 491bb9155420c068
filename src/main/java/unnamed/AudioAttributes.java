package unnamed;

/** Audio attributes of a media player's output (content type, usage). */
public final class AudioAttributes {}
