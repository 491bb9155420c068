/*
 * Holds constants only; the private constructor prevents making instances.
 */
package unnamed;

/** Default options of service API clients; the same as {@link ApiOptions#NO_OPTIONS}. */
public final class ClientOptionsDefaults {
    public static final ApiOptions NO_OPTIONS = ApiOptions.NO_OPTIONS;

    private ClientOptionsDefaults() {}
}
