/*
 * Pairs an Optional holding the valid response with an Optional holding the metadata of an invalid
 * one. The constructor checks neither, so the caller decides which one is present.
 */
package unnamed;

/** Result of validating a server response: the valid response, or the metadata of an invalid one. */
public final class ValidationOutcome {
    public final Optional validResponse;
    public final Optional invalidMetadata;

    public ValidationOutcome(Optional validResponse, Optional invalidMetadata) {
        this.validResponse = validResponse;
        this.invalidMetadata = invalidMetadata;
    }
}
