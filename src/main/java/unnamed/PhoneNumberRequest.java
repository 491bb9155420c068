/*
 * A mutable holder filled field by field; PhoneNumberCombiner sets result and both consent flags,
 * leaving envelope null and nonce empty.
 */
package unnamed;

/**
 * A microapp's request for the user's phone number, once the number and the microapp's consent
 * are known: the request itself, the number, the nonce the token is to carry, and the consent.
 */
public final class PhoneNumberRequest {
    public RequestEnvelope envelope;
    public PhoneNumberResult result;
    public String nonce = "";
    public boolean consentGranted;
    /** The user refused the microapp the number. */
    public boolean permissionDenied;
}
