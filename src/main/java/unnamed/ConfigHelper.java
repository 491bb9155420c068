/*
 * Answers flag queries by delegating straight to the flag's own getValue for the given app id.
 */
package unnamed;

/** The configuration of the measurement client: its flags' values. */
public final class ConfigHelper {
    /** The flag's value for the app (null: any app). */
    public boolean isFlagEnabled(String appId, BooleanFlag flag) {
        return flag.getValue(appId);
    }
}
