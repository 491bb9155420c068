package unnamed;

import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;

/** Holds the activity binding a permission handler is attached to. */
public class ActivityBindingHolder {
    private final ActivityPluginBinding activityPluginBinding;
    private final int value;
    public ActivityBindingHolder(ActivityPluginBinding activityPluginBinding, int value) {
        this.activityPluginBinding = activityPluginBinding;
        this.value = value;
    }
}
