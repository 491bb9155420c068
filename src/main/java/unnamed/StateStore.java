package unnamed;

/** Stores the persisted state of the people cache. */
public interface StateStore {}
