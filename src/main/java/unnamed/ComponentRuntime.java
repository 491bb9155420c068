package unnamed;

/** The runtime that creates the components of an ML Kit context. */
public interface ComponentRuntime {

}
