package unnamed;

/** A group of subtitle cues shown together at one playback position. */
public final class CueGroup {}
