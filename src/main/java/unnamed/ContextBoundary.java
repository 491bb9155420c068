package unnamed;

/** Marks a context at which an offers view's search for its host stops. */
public interface ContextBoundary {}
