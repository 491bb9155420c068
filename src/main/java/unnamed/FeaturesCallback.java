/*
 * Handles the result of one source's allowed-feature lookup: on success it rebuilds the manager's
 * allowed set from the current entries followed by the new ones, and on failure it leaves the set
 * as it is and logs the error with the source name.
 */
package unnamed;

import com.google.android.apps.nbu.paisa.libraries.microapp.runtime.AllowedFeaturesManager;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Adds the features one source allows to the microapp's allowed features; a source that fails
 * adds none (the failure is logged).
 */
abstract class FeaturesCallback implements FutureCallback<Collection<?>> {
    private final AllowedFeaturesManager manager;
    private final String source;

    FeaturesCallback(AllowedFeaturesManager manager, String source) {
        this.manager = manager;
        this.source = source;
    }

    @Override
    public void onSuccess(Collection<?> features) {
        List<Object> all = new ArrayList<>();
        // A manager with no set yet counts as empty, so the first source to succeed fills the set
        // on its own.
        if (manager.allowedFeatures != null) {
            all.addAll(manager.allowedFeatures);
        }
        all.addAll(features);
        manager.allowedFeatures = ValueSet.copyOf(all);
    }

    @Override
    public void onFailure(Throwable t) {
        AllowedFeaturesManager.logger.error("Failed to read the " + source + " allowed features", t);
    }
}
