package unnamed;

/** Marks a context at which a view's search for its host stops (a fragment's context). */
public interface ContextMarker {}
