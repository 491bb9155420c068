/*
 * Holds at most one reason; setting it again replaces the previous one.
 */
package unnamed;

/** Builds the removal info (the reason) attached to threads removed from the inbox. */
public final class RemovalInfoBuilder {
    private RemovalReason reason;

    public RemovalInfoBuilder setReason(RemovalReason reason) {
        this.reason = reason;
        return this;
    }

    /** The reason set, or null. */
    public RemovalReason build() {
        // Returns the reason itself rather than a wrapper object.
        return reason;
    }
}
