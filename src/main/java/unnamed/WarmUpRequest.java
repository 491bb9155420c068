/*
 * An immutable holder of one nullable Long; null is stored as is.
 */
package unnamed;

/** Asks Play to warm up a standard integrity token provider for a Cloud project (null: the app's own). */
public final class WarmUpRequest {
    public final Long cloudProjectNumber;

    public WarmUpRequest(Long cloudProjectNumber) {
        this.cloudProjectNumber = cloudProjectNumber;
    }
}
