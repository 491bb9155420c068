/*
 * Implementers supply getComponent, and get returns it under an unchecked cast. A wrong T
 * therefore fails with ClassCastException where the caller uses the result, not inside get.
 */
package unnamed;

/**
 * Supplies a component: the generated component of an application whose entry points are looked
 * up from it, or the provider behind a registered component type.
 */
public interface ComponentProvider extends ComponentHolderWrapper {

    /** The generated component of the application. */
    Object getComponent();

    /** The provided component, as a registered component type provides it. */
    @SuppressWarnings("unchecked")
    default <T> T get() {
        return (T) getComponent();
    }
}
