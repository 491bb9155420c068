/*
 * Each constant carries an int limit fixed at declaration and read through getLimit.
 */
package unnamed;

/** Storage size limits; {@code DEFAULT} sets no limit (Integer.MAX_VALUE). */
public enum StorageConfig {
    DEFAULT(Integer.MAX_VALUE);

    private final int limit;

    StorageConfig(int limit) {
        this.limit = limit;
    }

    public int getLimit() {
        return limit;
    }
}
