/*
 * A single shared cache that maps library names to versions. It uses a concurrent map, so several
 * threads can read and fill it, and it has its own tagged logger.
 */
package unnamed;

import j$.util.concurrent.ConcurrentHashMap;

/** Versions of native libraries already looked up, by library name. */
public final class LibraryVersionCache {
    public static final LibraryVersionCache INSTANCE = new LibraryVersionCache();
    public static final TaggedLogger LOGGER = new TaggedLogger("LibraryVersion");

    public final ConcurrentHashMap<String, String> versions = new ConcurrentHashMap<>();

    private LibraryVersionCache() {
    }
}
