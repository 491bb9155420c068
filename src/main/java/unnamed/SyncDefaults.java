/*
 * Holds no state, and the private constructor makes NONE the only instance.
 */
package unnamed;

/** Default sync parameters; {@link #NONE} sets none. */
public final class SyncDefaults {
    public static final SyncDefaults NONE = new SyncDefaults();

    private SyncDefaults() {
    }
}
