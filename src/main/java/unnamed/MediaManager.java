package unnamed;

/** State and operations used by CoroutineTask, ProcessorTask. */
public final class MediaManager {
    public FileCache fileCache;
    public static Object logger;
    public ContextHolder2 holder;

    public int apply(MediaEntry arg0, ngx arg1, CoroutineTask arg2) {
        return 0;
    }
}
