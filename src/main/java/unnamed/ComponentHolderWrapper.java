/*
 * A single-method contract; it fixes nothing about how or when the component is made.
 */
package unnamed;

/** Holds a generated component; entry points are looked up from {@link #getComponent}. */
public interface ComponentHolderWrapper {
    Object getComponent();
}
