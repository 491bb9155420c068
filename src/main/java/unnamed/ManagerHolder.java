/*
 * Wraps one builder reference, set once at construction.
 */
package unnamed;

/** Holds the builder of a manager message. */
public final class ManagerHolder {
    public final qkl builder;

    public ManagerHolder(qkl builder) {
        this.builder = builder;
    }
}
