/*
 * Holds one public, untyped storageLazy reference that callers set and read.
 */
package unnamed;

/** State and operations used by CoroutineTask2. */
public final class AccountStorageReader {
    public Object storageLazy;
}
