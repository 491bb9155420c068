package unnamed;

/** Parses server responses; clearing it clears its cache store and file cache. */
public final class ResponseParser {
    public final irk cacheStoreProvider;
    public final irk fileCacheProvider;

    public ResponseParser(irk cacheStoreProvider, irk fileCacheProvider) {
        this.cacheStoreProvider = cacheStoreProvider;
        this.fileCacheProvider = fileCacheProvider;
    }
}
