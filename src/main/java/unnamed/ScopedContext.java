package unnamed;

/** Marks a context at which a view's search for its host stops. */
public interface ScopedContext {}
