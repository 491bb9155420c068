/*
 * Enum with a single constant, so FILE is the only storage kind.
 */
package unnamed;

/** Where settings are written. */
public enum StorageKind {
    FILE
}
