package unnamed;

/**
 * Marks a fragment's own context wrapper. Peered views unwrap their context until they reach an
 * activity context, a fragment context or a marker, and stop there.
 */
public interface FragmentContext {}
