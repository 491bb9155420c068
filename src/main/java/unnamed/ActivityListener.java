package unnamed;

import android.app.Activity;

import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;

/**
 * Adds a direct activity setter to the ActivityAware lifecycle callbacks.
 */
public interface ActivityListener extends ActivityAware {

    void setActivity(Activity activity);

    /** After a configuration change the plugin takes the new activity as on a first attach. */
    @Override
    default void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
        onAttachedToActivity(binding);
    }
}
