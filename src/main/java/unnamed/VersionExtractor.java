/*
 * Declares one method that reads a version string from a context object.
 */
package unnamed;

/** Reads a library version from the application context. */
public interface VersionExtractor {
    String extract(Object context);
}
