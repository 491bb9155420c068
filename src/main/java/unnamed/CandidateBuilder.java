/*
 * Starts from the candidate's current features; callers replace the public features field, then
 * build hands it to the candidate's withFeatures.
 */
package unnamed;

/** Builds a copy of a contact candidate with new features. */
public final class CandidateBuilder {
    private final ContactCandidate candidate;
    public Object features;

    public CandidateBuilder(ContactCandidate candidate) {
        this.candidate = candidate;
        this.features = candidate.features;
    }

    public ContactCandidate build() {
        return candidate.withFeatures(features);
    }
}
