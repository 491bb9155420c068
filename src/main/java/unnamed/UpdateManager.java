package unnamed;

/** Talks to the Play in-app update service: reads the update info and registers install-state listeners. */
public class UpdateManager {
    public Object context;
    public UpdateService impl;
    public Object requestAppUpdateInfo() {
        return requestAppUpdateInfo;
    }
    public Object registerListener(InstallStateListener installStateListener) {
        return null;
    }
    public Object unregisterListener(InstallStateListener installStateListener) {
        return null;
    }
    private Object requestAppUpdateInfo;
}
