/*
 * An immutable wrapper around one component object for a logging handler.
 */
package unnamed;

/** Data handed to a logging handler: the component (store or handler) it writes to. */
public final class SecondData {
    public final Object component;

    public SecondData(Object component) {
        this.component = component;
    }
}
