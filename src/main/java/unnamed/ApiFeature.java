/*
 * Passes the name and version to Feature unchanged and adds nothing of its own.
 */
package unnamed;

/** A named, versioned feature of a Play services API that a call needs (a {@link Feature}). */
public final class ApiFeature extends Feature {
    public ApiFeature(String name, long version) {
        super(name, version);
    }
}
