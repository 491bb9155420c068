package unnamed;

/**
 * Marks an activity's own context wrapper. Peered views unwrap their context until they reach
 * one, a view context marker or a fragment's {@link ActivityMarker}, and stop there.
 */
public interface ActivityContextHolder {
}
