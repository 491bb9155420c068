/*
 * Wraps a single final reference to a request's options.
 */
package unnamed;

/** A microapp's request for the device's current location, with its options (may be null). */
public final class LocationRequest {
    public final LocationOptions options;

    public LocationRequest(LocationOptions options) {
        this.options = options;
    }
}
