/*
 * Answers a Flutter method call when a task finishes: success returns the stored configuration map
 * unchanged, and failure reports a commitError naming the package.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

/** Answers a register-and-commit call once the snapshot is committed: the configuration map, or an error. */
public final class CommitListener implements CompleteListener {
    private final Object plugin;
    private final Map configurationMap;
    private final String packageName;
    private final MethodChannel.Result result;

    public CommitListener(Object plugin, Map configurationMap, String packageName, MethodChannel.Result result) {
        this.plugin = plugin;
        this.configurationMap = configurationMap;
        this.packageName = packageName;
        this.result = result;
    }

    /**
     * Same as the four-argument constructor; the kind argument does not change behaviour.
     */
    public CommitListener(Object plugin, Map configurationMap, String packageName, MethodChannel.Result result, int kind) {
        this(plugin, configurationMap, packageName, result);
    }

    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful()) {
            result.success(configurationMap);
        } else {
            Exception e = task.getException();
            // The exception text is appended only when an exception exists, e.g. package p with
            // message x gives "Failed to commit configuration for p: x".
            result.error("commitError", "Failed to commit configuration for " + packageName + (e != null ? ": " + e.getMessage() : ""), null);
        }
    }
}
