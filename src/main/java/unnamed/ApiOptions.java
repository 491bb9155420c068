/*
 * Immutable options passed when an API is set up; the no-argument constructor leaves the name,
 * builder and key all null.
 */
package unnamed;

/**
 * Options of a Play-services API; {@link #NO_OPTIONS} is the empty set. A named API also carries
 * the builder of its client and the key that its client is registered under.
 */
public final class ApiOptions {
    /**
     * One shared instance with all three fields null.
     */
    public static final ApiOptions NO_OPTIONS = new ApiOptions();

    public final String name;
    /** Builds the API's client (a {@link ClientBuilder}), or null. */
    public final ParcelWriter clientBuilder;
    /**
     * Null whenever the options name no client, as in NO_OPTIONS.
     */
    public final ParcelWriter clientKey;

    public ApiOptions() {
        this(null, null, null);
    }

    public ApiOptions(String name, ParcelWriter clientBuilder, ParcelWriter clientKey) {
        this.name = name;
        this.clientBuilder = clientBuilder;
        this.clientKey = clientKey;
    }
}
