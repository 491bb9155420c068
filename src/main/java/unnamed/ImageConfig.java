/*
 * Contract whose four operations each return a Future2. install takes a full program, and
 * installPatch takes a patch plus a program.
 */
package unnamed;

/**
 * Store of the downloaded program/config image: read, refresh, and install new versions. Each
 * operation completes a future.
 */
public interface ImageConfig {
    Future2 read();

    Future2 refresh();

    Future2 install(Object snapshot, byte[] program);

    Future2 installPatch(Object snapshot, byte[] patch, byte[] program);
}
