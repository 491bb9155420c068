package unnamed;

/** Store of the downloaded program/config image: read, refresh, and install new versions. */
public interface ImageConfig {
    Object read();

    Object refresh();

    Object install(Object snapshot, byte[] program);

    Object installPatch(Object snapshot, byte[] patch, byte[] program);
}
