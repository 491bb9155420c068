/*
 * Holds shared defaults; the private constructor prevents instances.
 */
package unnamed;

/** Defaults for service API clients. */
public final class ApiConfig {
    /** Clients without options. */
    public static final ApiOptions defaultOptions = ApiOptions.NO_OPTIONS;

    /**
     * The class only holds constants, so it is never instantiated.
     */
    private ApiConfig() {}
}
