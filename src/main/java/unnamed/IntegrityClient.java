/*
 * Holds the integrity service its calls go through.
 */
package unnamed;

/** A client of Play's integrity API: the service its calls go to. */
public final class IntegrityClient {
    public final IntegrityService service;

    public IntegrityClient(IntegrityService service) {
        this.service = service;
    }
}
