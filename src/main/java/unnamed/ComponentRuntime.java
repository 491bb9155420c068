package unnamed;

/** The runtime that creates the components of an ML Kit context; a container of their providers. */
public interface ComponentRuntime extends ComponentContainer {

}
