/*
 * Passes the features manager with the fixed source label "remote" to the FeaturesCallback
 * constructor.
 */
package unnamed;

import com.google.android.apps.nbu.paisa.libraries.microapp.runtime.AllowedFeaturesManager;

/** Adds the features the microapps service allows the microapp. */
public final class RemoteFeaturesCallback extends FeaturesCallback {
    public RemoteFeaturesCallback(AllowedFeaturesManager manager) {
        super(manager, "remote");
    }
}
