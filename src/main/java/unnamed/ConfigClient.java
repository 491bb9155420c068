/*
 * Submits OOBE consent requests through the ApiClient base's execute and forwards the resulting
 * task's success or failure into a new TaskHandle returned to the caller.
 */
package unnamed;

import android.content.Context;

/**
 * Client of the Constellation configuration service for one context: submits consent requests.
 * The answer arrives on the returned {@link TaskHandle} as the service's task finishes.
 */
public final class ConfigClient extends ApiClient {
    public ConfigClient(Context context) {
        super(context, null, "Constellation.API", null, null);
    }

    /** Submits an OOBE consent request. */
    public TaskHandle submit(OobeConsentRequest request) {
        // A new handle is made per call, and it is completed only by the two listeners attached
        // below.
        TaskHandle handle = new TaskHandle();
        PendingTask task = execute(request);
        task.addOnSuccessListener(handle::setResult);
        task.addOnFailureListener(handle::setException);
        return handle;
    }
}
