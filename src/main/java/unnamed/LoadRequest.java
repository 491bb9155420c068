package unnamed;

/** A request to load items. */
public interface LoadRequest {
}
