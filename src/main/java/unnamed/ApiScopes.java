/*
 * Holds one alias constant and can't be instantiated.
 */
package unnamed;

/** Options of API clients that take none; the same as {@link ApiOptions#NO_OPTIONS}. */
public final class ApiScopes {
    public static final ApiOptions SCOPE = ApiOptions.NO_OPTIONS;

    private ApiScopes() {}
}
