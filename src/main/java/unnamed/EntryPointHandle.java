/*
 * Wraps a component object fixed at construction, read through the public field.
 */
package unnamed;

/** An activity's entry point: the component that activity's peers and mixins come from. */
public final class EntryPointHandle {
    public final Object component;

    public EntryPointHandle(Object component) {
        this.component = component;
    }
}
