/*
 * Adds no behavior of its own; the constructor passes the manager and the fixed label "local" to
 * FeaturesCallback.
 */
package unnamed;

import com.google.android.apps.nbu.paisa.libraries.microapp.runtime.AllowedFeaturesManager;

/** Adds the features the device allows the microapp by itself. */
public final class LocalFeaturesCallback extends FeaturesCallback {
    public LocalFeaturesCallback(AllowedFeaturesManager manager) {
        super(manager, "local");
    }
}
