/*
 * Immutable pair of a library name and its version string.
 */
package unnamed;

/** Name and version of a library, registered as a component for diagnostics. */
public final class LibraryVersion {
    public final String name;
    public final String version;

    public LibraryVersion(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
