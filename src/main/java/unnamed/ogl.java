package unnamed;

/** The container that a component factory ({@link ogm}) reads the component's dependencies from. */
public interface ogl extends ComponentContainer {
}
