/*
 * Both calls send their request through the inherited execute and bridge the returned task into a
 * TaskHandle that settles the same way.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

/** Client of the Constellation phone-number service: asks for a phone number hint. */
public final class PhoneNumberClient extends ApiClient {

    public PhoneNumberClient(Context context) {
        // Binds the client to the API named Constellation.API and passes null for the other
        // options.
        super(context, null, "Constellation.API", null, null);
    }

    /** Verifies a phone number with the given request. */
    public TaskHandle verifyPhoneNumber(Object request) {
        return handleOf(execute(request));
    }

    /** Requests a phone number hint for the caller described by {@code request}. */
    public TaskHandle requestHint(Bundle request) {
        return handleOf(execute(request));
    }

    /** The Constellation plugin listens on a {@link TaskHandle}: it finishes as the service's task does. */
    private static TaskHandle handleOf(PendingTask task) {
        // The handle gets the task's result on success or its exception on failure; nothing else
        // settles it.
        TaskHandle handle = new TaskHandle();
        task.addOnSuccessListener(handle::setResult);
        task.addOnFailureListener(handle::setException);
        return handle;
    }
}
