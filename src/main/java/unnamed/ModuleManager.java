package unnamed;

/** Checks and installs optional Play services modules. */
public interface ModuleManager {
    /** Whether the modules are available; the task gives an {@link InstallResponse}. */
    PendingTask getAvailability(ModuleScope... scopes);

    /** Starts installing the requested modules. */
    PendingTask install(ModuleInstallRequest request);

    /** Stops sending install progress to the listener. */
    PendingTask unregisterListener(Object listener);
}
