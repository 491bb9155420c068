package unnamed;

import android.app.Activity;

/** The identity client of an activity. */
public final class IdentityClientImpl extends IdentityClient {
    public final Activity activity;
    public final IdentityClientOptions options;

    public IdentityClientImpl(Activity activity, IdentityClientOptions options) {
        this.activity = activity;
        this.options = options;
    }
}
