package unnamed;

/** Marks a context that bounds a view's search for its host (the search stops there). */
public interface ContextBoundary {
}
