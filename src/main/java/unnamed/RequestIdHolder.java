/*
 * Stores a boxed Long, so the project number may be null; the field is final once set.
 */
package unnamed;

/** Holds the cloud project number a verified phone number request is made for. */
public class RequestIdHolder {
    public final Long cloudProjectNumber;

    public RequestIdHolder(Long cloudProjectNumber) {
        this.cloudProjectNumber = cloudProjectNumber;
    }
}
