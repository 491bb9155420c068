package unnamed;

/** Makes one dependency of the people-data component on request. */
public interface DependencyFactory {
    Object get();
}
