/*
 * Holds the stored-program schema version constant, 1, and cannot be instantiated.
 */
package unnamed;

/** The schema version of stored programs. */
public final class ProgramStorage {
    public static final int SCHEMA_VERSION = 1;

    private ProgramStorage() {}
}
