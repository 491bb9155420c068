/*
 * A CompleteListener with two behaviours chosen by kind. Kind 2 clears the handler's pending
 * callbacks and copies the task's outcome to a ResultCompleter. Any other kind answers a Flutter
 * method call with a configuration map.
 */
package unnamed;

import android.util.Log;

import io.flutter.plugin.common.MethodChannel;

/**
 * Completion of a phenotype task. Kind 2 copies the task's outcome to a pending task source and
 * cancels its timeout; kind 1 answers a fetchConfig call with the configuration map of the
 * snapshot, or an error.
 */
public final class CompletionListener implements CompleteListener {
    private final Object owner;
    private final Object target;
    private final Object extra;
    private final int kind;

    public CompletionListener(MainHandler handler, ResultCompleter source, Object token, int kind) {
        this.owner = handler;
        this.target = source;
        this.extra = token;
        this.kind = kind;
    }

    /**
     * Both constructors fill the same three fields, so the casts in onComplete only work when kind
     * matches the constructor used.
     */
    public CompletionListener(Object plugin, MethodChannel.Result result, String packageName, int kind) {
        this.owner = plugin;
        this.target = result;
        this.extra = packageName;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        if (kind == 2) {
            ((MainHandler) owner).removeCallbacksAndMessages(null);
            ResultCompleter source = (ResultCompleter) target;
            if (task.isSuccessful()) {
                source.trySetResult(task.getResult());
            } else {
                Exception e = task.getException();
                // A failed task with no exception still fails the source, with an
                // IllegalStateException, so the source always gets an exception.
                source.trySetException(e != null ? e : new IllegalStateException("Task failed"));
            }
            return;
        }
        // Every kind other than 2 takes this path, e.g. kind 1 or kind 0.
        MethodChannel.Result result = (MethodChannel.Result) target;
        if (task.isSuccessful()) {
            result.success(PhenotypeFlutterPlugin.createConfigurationsMap((ConfigSnapshot) task.getResult()));
        } else {
            Exception e = task.getException();
            Log.w("PhenotypeListener", "Failed to fetch config for " + extra, e);
            // A null exception gives an empty message. The package name appears only in the log
            // line.
            result.error("fetchConfigError", e != null ? e.getMessage() : "", null);
        }
    }
}
