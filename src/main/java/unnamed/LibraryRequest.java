/*
 * Immutable holder for the name of a requested native library.
 */
package unnamed;

/** Request for a native library, by name. */
public final class LibraryRequest {
    public final String libraryName;

    public LibraryRequest(String libraryName) {
        this.libraryName = libraryName;
    }
}
