/*
 * Base client that keeps the application context, or the given context when that is null, and
 * answers every call with a task that has already failed.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.api.Status;

/**
 * Client of a Play services API bound to one context. This build has no connection to the
 * service, so every submitted call completes with a {@link dsi} whose status says the API is
 * unavailable.
 */
public class dsn {
    public final Context a;

    public dsn(Context context) {
        this.a = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Submits a read call; the returned task completes with its result or failure. */
    public final fgt i(dvb call) {
        // Read and write calls take the same path.
        return submit(call);
    }

    /** Submits a write call; the returned task completes with its result or failure. */
    public final fgt g(dvb call) {
        return submit(call);
    }

    private fgt submit(dvb call) {
        fgt task = new fgt();
        // The task is completed at once with status 17. Only the method key c reaches the message;
        // the call's operation and features are never looked at.
        task.c(new dsi(new Status(17, "API unavailable for method " + call.c, null, null)));
        return task;
    }
}
