/*
 * A functional interface taking the flag value and the target storage kind.
 */
package unnamed;

/** Writes a configuration flag to one kind of storage. */
public interface ConfigWriter {
    Object write(boolean value, StorageKind kind);
}
