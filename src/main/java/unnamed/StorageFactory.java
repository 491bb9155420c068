package unnamed;

/** Creates the storage that caches data on disk. */
public interface StorageFactory {}
