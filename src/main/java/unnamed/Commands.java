package unnamed;

/** The set of commands a media player currently accepts. */
public final class Commands {}
