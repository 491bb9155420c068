/*
 * Base for clients that send registration bundles and get a pending task back; subclasses
 * implement sendRequest. The shared single-thread executor runs result handling one step at a time
 * in submission order. Its thread comes from the default factory, so it is not a daemon thread.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Sends instance-id registration requests to Play services through its service connection. */
public abstract class RegistrationClient {
    /** Executor the registration results continue on. */
    public static final Executor executor = Executors.newSingleThreadExecutor();

    public final Context context;
    /** Version and status of the instance-id service. */
    public final ServiceInfo serviceInfo;

    /**
     * Both values are stored as given, with no checks.
     */
    protected RegistrationClient(Context context, ServiceInfo serviceInfo) {
        this.context = context;
        this.serviceInfo = serviceInfo;
    }

    /** Sends the registration parameters; the task completes with the response bundle. */
    public abstract PendingTask sendRequest(Bundle params);

    /** Version and availability of the instance-id service. */
    public interface ServiceInfo {
        int getVersion();

        /** 0 when the service is missing. */
        int getStatus();
    }
}
