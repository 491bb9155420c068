package unnamed;

/**
 * Supplies a component: the provider behind a registered component type, or the generated
 * component of an application whose entry points are looked up from it.
 */
public interface ComponentProvider {

    /** The provided component. */
    ResultReceiverAdapter get();

    /** The generated component of the application; by default the provided component. */
    default Object getComponent() {
        return get();
    }
}
