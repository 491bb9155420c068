package unnamed;

/**
 * A service the GNP component exposes through {@link ggy}; callers only receive and pass it on.
 */
public interface ggg {
}
