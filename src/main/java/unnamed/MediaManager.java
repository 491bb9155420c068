/*
 * Holds a file cache, a context holder and a static logger, each set directly by callers.
 */
package unnamed;

/** Loads media for requests into a file cache. */
public final class MediaManager {
    public FileCache fileCache;
    public static Object logger;
    public ContextHolder2 holder;

    public int apply(MediaEntry arg0, ngx arg1, CoroutineTask arg2) {
        return 0;
    }
}
