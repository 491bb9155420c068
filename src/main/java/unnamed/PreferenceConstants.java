/*
 * Holds one shared ProviderFactory, created once at class load with the argument 14.
 */
package unnamed;

public final class PreferenceConstants {
    public static final ProviderFactory DEFAULT_TASK_LIMIT = new ProviderFactory(14);
}
