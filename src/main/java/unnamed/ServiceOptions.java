/*
 * Copies the array on the way in and on the way out, so callers cannot change the stored tags.
 */
package unnamed;

/** Tags describing the options of a connected service, attached to the data it produces. */
public final class ServiceOptions {
    private final String[] tags;

    public ServiceOptions(String... tags) {
        this.tags = tags.clone();
    }

    /** The tags, in order. */
    public String[] toList() {
        return tags.clone();
    }
}
