package unnamed;

/** Decides how the session context ranks suggestions. */
public interface ContextStrategy extends ResultSorter {}
