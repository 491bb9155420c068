/*
 * Declares a single put operation; implementations may throw IOException while storing.
 */
package unnamed;

/** Stores values under URIs. */
public interface Storeomatic {
    void put(android.net.Uri uri, Object value) throws java.io.IOException;
}
