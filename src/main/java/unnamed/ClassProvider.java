/*
 * Exposes a single getter for the target class that values are decoded into.
 */
package unnamed;

/** Tells the class values are decoded into. */
public interface ClassProvider {
    Class getValueClass();
}
