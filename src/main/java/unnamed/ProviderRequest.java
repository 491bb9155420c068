/*
 * Immutable pairing of a lookup type with the status code its answer is reported under; it is
 * created only through create, which checks neither value.
 */
package unnamed;

/** A provider asked in a lookup, with the status code its answer is reported under. */
public final class ProviderRequest {
    public final LookupType type;
    public final int statusCode;

    private ProviderRequest(LookupType type, int statusCode) {
        this.type = type;
        this.statusCode = statusCode;
    }

    public static ProviderRequest create(LookupType type, int statusCode) {
        return new ProviderRequest(type, statusCode);
    }
}
