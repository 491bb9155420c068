/*
 * Contract for loading a ModuleSpec under a name and then reaching the loaded instance and its
 * client.
 */
package unnamed;

/** Loads the signals module and gives its current instance and client. */
public interface ModuleLoader {
    ModuleInstance current();

    ListenableFuture load(ModuleSpec spec, String name);

    SignalClient getClient();
}
