/*
 * Groups thread and setup checks, service details, app-info building and task dispatch;
 * getServiceInfo exposes the remote version through the nested interface.
 */
package unnamed;

/** Client of the measurement service: runs tasks on the service, in process or remote. */
public interface RemoteServiceClient {
    void assertOnWorkerThread();

    void checkInitialized();

    boolean usesRemoteService();

    ServiceInfo getServiceInfo();

    AppInfo buildAppInfo(boolean includeSession);

    void runOnService(Runnable task);

    /** Version of the remote service. */
    interface ServiceInfo {
        int getVersion();
    }
}
