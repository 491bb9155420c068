/*
 * Carries a kind code and a value that are applied to the plugin when the task runs. The kind
 * selects which plugin field receives the value.
 */
package unnamed;

/** Runs on the sound pool plugin's executor when it is attached: kind 14 stores the asset lookup. */
public final class AttachTask implements Runnable {
    private final SoundPoolPlugin plugin;
    private final Object value;
    private final int kind;

    /** The last argument is unused. */
    public AttachTask(SoundPoolPlugin plugin, Object value, int kind, Object unused) {
        this.plugin = plugin;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only kind 14 is handled. Any other kind throws IllegalStateException when run, not when
        // constructed, and for kind 14 the value must be a FlutterAssetsInfo or the cast fails.
        if (kind == 14) {
            plugin.assetsInfo = (FlutterAssetsInfo) value;
            return;
        }
        throw new IllegalStateException("Unknown kind " + kind);
    }
}
