/*
 * Pairs a fixed payload with a user count that starts at zero. Callers change the count.
 */
package unnamed;

/** A shared resource instance with the count of its users. */
public final class ResourceInstance {
    public final Object payload;
    public int refcount;

    public ResourceInstance(Object payload) {
        this.payload = payload;
    }
}
