/*
 * Carries one object, fixed at construction, for the notification component to read.
 */
package unnamed;

/** Holds the module object (the application context source) the notification component uses. */
public final class ModuleHolder {
    public final Object value;

    public ModuleHolder(Object value) {
        this.value = value;
    }
}
