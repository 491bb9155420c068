package unnamed;

/** A playback position: media item index and position within it. */
public final class PositionInfo {}
