package unnamed;

/** A media player whose state changes are reported to a {@link PlayerListener}. */
public interface Player {}
