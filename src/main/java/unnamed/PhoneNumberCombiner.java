/*
 * Runs as a Callable that waits first for the phone number future and then for the consent future,
 * and fills a new request from both.
 */
package unnamed;

import java.util.concurrent.Callable;

/** Once both are known, joins the user's phone number and the microapp's consent into one request. */
public final class PhoneNumberCombiner implements Callable<PhoneNumberRequest> {
    private final java.util.concurrent.Future<?> phoneNumber;
    private final java.util.concurrent.Future<?> consent;

    public PhoneNumberCombiner(java.util.concurrent.Future<?> phoneNumber, java.util.concurrent.Future<?> consent) {
        this.phoneNumber = phoneNumber;
        this.consent = consent;
    }

    @Override
    public PhoneNumberRequest call() throws Exception {
        PhoneNumberRequest request = new PhoneNumberRequest();
        // get blocks; a failed future throws out of call, and a value of another type fails the
        // cast.
        request.result = (PhoneNumberResult) phoneNumber.get();
        PermissionState state = (PermissionState) consent.get();
        request.consentGranted = state == PermissionState.GRANTED;
        // Any state other than GRANTED or DENIED leaves both flags false.
        request.permissionDenied = state == PermissionState.DENIED;
        return request;
    }
}
