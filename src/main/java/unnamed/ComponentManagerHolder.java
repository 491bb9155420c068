/*
 * Implementers supply only generatedComponent. component, and through ComponentHolder also
 * getComponent, forward to it.
 */
package unnamed;

/**
 * Something that owns a generated dependency-injection component: the application (whose
 * component is the root) and the activities and fragments whose components it parents.
 */
public interface ComponentManagerHolder extends ComponentHolder {
    /** The component, created on first use. */
    Object generatedComponent();

    /** Entry points are looked up from the generated component. */
    @Override
    default Object component() {
        return generatedComponent();
    }

    /** The manager of this holder's component. */
    default ComponentManager getComponentManager() {
        // Makes a new manager on every call, each with its own cache. Object.class as the class
        // accepts any non-null component.
        return new ComponentManager(Object.class, null, this);
    }
}
