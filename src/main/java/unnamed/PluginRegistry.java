package unnamed;

/**
 * The activity-callback listener interfaces of Flutter plugins, under the name the plugins use.
 * Each extends Flutter's own interface, so the listeners can be registered with the embedding.
 */
public interface PluginRegistry {

    /** Receives activity results. */
    interface ActivityResultListener extends io.flutter.plugin.common.PluginRegistry.ActivityResultListener {
    }

    /** Receives the results of permission requests. */
    interface RequestPermissionsResultListener extends io.flutter.plugin.common.PluginRegistry.RequestPermissionsResultListener {
    }

    /** Receives new intents delivered to the activity. */
    interface NewIntentListener extends io.flutter.plugin.common.PluginRegistry.NewIntentListener {
    }

    /** Told when the user leaves the activity. */
    interface UserLeaveHintListener extends io.flutter.plugin.common.PluginRegistry.UserLeaveHintListener {
    }

    /** Told when the activity window gains or loses focus. */
    interface WindowFocusChangedListener extends io.flutter.plugin.common.PluginRegistry.WindowFocusChangedListener {
    }
}
