/*
 * Releasing unregisters the handler from both the permission-result and the activity-result
 * listener lists of the held binding.
 */
package unnamed;

import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;

/**
 * Detaches a permission result handler from the activity binding it was registered on, once the
 * handler is done or the activity goes away.
 */
public class ActivityBindingHolder implements HandlerReleaser {
    private final ActivityPluginBinding binding;
    private final int caseId;

    public ActivityBindingHolder(ActivityPluginBinding binding, int caseId) {
        this.binding = binding;
        this.caseId = caseId;
    }

    @Override
    public void release(PermissionResultHandler handler) {
        // The handler is taken out of both lists, so afterwards neither permission results nor
        // activity results reach it.
        binding.removeRequestPermissionsResultListener(handler);
        binding.removeActivityResultListener(handler);
    }
}
