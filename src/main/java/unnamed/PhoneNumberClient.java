package unnamed;

import android.content.Context;
import android.os.Bundle;

/** Client of the Constellation phone-number service: asks for a phone number hint. */
public final class PhoneNumberClient extends ApiClient {

    public PhoneNumberClient(Context context) {
        super(context, null, "Constellation.API", null, null);
    }

    /** Verifies a phone number with the given request. */
    public PendingTask verifyPhoneNumber(Object request) {
        return execute(request);
    }

    /** Requests a phone number hint for the caller described by {@code request}. */
    public PendingTask requestHint(Bundle request) {
        return execute(request);
    }
}
