package unnamed;

/**
 * Store of the downloaded program/config image: read, refresh, and install new versions. Each
 * operation completes a future.
 */
public interface ImageConfig {
    nyj read();

    nyj refresh();

    nyj install(Object snapshot, byte[] program);

    nyj installPatch(Object snapshot, byte[] patch, byte[] program);
}
