package unnamed;

/** The structure of the media a player is playing (windows and periods). */
public final class Timeline {}
