/*
 * Fluent setter for a capacity that starts at 16; a value below 1, such as 0, throws and leaves
 * the old value.
 */
package unnamed;

/** Capacity of a bounded container; at least 1. */
public final class CapacityConfig {
    private int capacity = 16;

    public CapacityConfig setCapacity(int capacity) {
        if (capacity < 1) {
            throw new IllegalArgumentException("capacity < 1: " + capacity);
        }
        this.capacity = capacity;
        return this;
    }
}
