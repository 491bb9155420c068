package unnamed;

/** The tracks available in the current media and which are selected. */
public final class Tracks {}
