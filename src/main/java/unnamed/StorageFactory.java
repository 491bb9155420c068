package unnamed;

/** Creates the storage that caches data on disk. */
public interface StorageFactory {
    /**
     * The storage client of an account's data under a config namespace; the request carries the
     * namespace version and the client config.
     */
    HitSender create(String accountName, String namespace, ConfigRequest request);
}
