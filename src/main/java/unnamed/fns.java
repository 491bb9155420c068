/*
 * Has a single abstract method, so any one-argument lambda can implement it.
 */
package unnamed;

/** A callback invoked with one value. */
public interface fns {
    void a(Object object);
}
