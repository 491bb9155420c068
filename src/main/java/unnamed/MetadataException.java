/*
 * Uses the status's string form as the exception message and keeps the status itself for the
 * catcher.
 */
package unnamed;

/** Metadata in a parcel is invalid; carries the call status it maps to. */
public class MetadataException extends Exception {
    public final CallStatus status;

    public MetadataException(CallStatus status) {
        super(status.toString());
        this.status = status;
    }
}
