package unnamed;

import android.app.Activity;

import io.flutter.embedding.engine.plugins.activity.ActivityAware;

/**
 * Adds a direct activity setter to the ActivityAware lifecycle callbacks.
 */
public interface ActivityListener extends ActivityAware {

    void setActivity(Activity activity);
}
