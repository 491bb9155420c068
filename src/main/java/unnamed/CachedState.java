package unnamed;

/** Cached state of a request, checked for usability before it is reloaded. */
public interface CachedState {
}
