/*
 * Pairs a value to store with its update tokens; tokens starts as an empty array, not null, and
 * can be replaced from outside.
 */
package unnamed;

/** Request to store a new value, with the update tokens it carries. */
public final class UpdateRequest {
    public final Object value;

    public UpdateRequest(Object value) {
        this.value = value;
    }

    public UpdateToken[] tokens = new UpdateToken[0];
}
