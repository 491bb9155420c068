/*
 * Holds one response object, created with the holder and never replaced.
 */
package unnamed;

/** Holds the CreateInstrumentLandingPageResponse being built. */
public class LandingPageResponseHolder {
    public final CreateInstrumentLandingPageResponse response = new CreateInstrumentLandingPageResponse();
}
