package unnamed;

/** Provider of a dependency for the component graph; see {@link Provider}. */
public interface DependencyProvider extends Provider {
}
