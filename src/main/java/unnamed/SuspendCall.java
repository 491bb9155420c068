/*
 * Bundles a launcher, a plugin descriptor and the plugin's settings so that a launch can run
 * later. run hands the settings to the descriptor's launch and returns its result unchanged, with
 * no error handling of its own.
 */
package unnamed;

/** A plugin launch to run in the launcher's coroutine scope with the plugin's settings. */
public final class SuspendCall {
    public final Launcher launcher;
    public final PluginDescriptor descriptor;
    public final PluginSettings settings;
    private final int kind;

    public SuspendCall(Launcher launcher, PluginDescriptor descriptor, PluginSettings settings, Object unused, int kind) {
        this.launcher = launcher;
        this.descriptor = descriptor;
        this.settings = settings;
        this.kind = kind;
    }

    /** Launches the descriptor's plugin with the settings; returns what the launch returns. */
    public Object run() {
        return descriptor.launch(settings);
    }
}
