/*
 * Pairs a numeric request id with the parameter bundle sent along with it; both are public and
 * fixed once the object is built.
 */
package unnamed;

import android.os.Bundle;

/** A registration request sent to the instance-id service: its id and parameters. */
public final class RegistrationRequest {
    public final int requestId;
    public final Bundle params;

    public RegistrationRequest(int requestId, Bundle params) {
        this.requestId = requestId;
        this.params = params;
    }
}
