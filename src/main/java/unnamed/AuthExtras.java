/*
 * Builds one Bundle per instance at construction, holding the caller's package name under
 * androidPackageName; AuthTokenUtil passes it as-is to getAuthToken.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

/** Extras sent with an OAuth token request: the package name of the calling app. */
public final class AuthExtras {
    public final Bundle extras = new Bundle();

    public AuthExtras(Context context) {
        extras.putString("androidPackageName", context.getPackageName());
    }
}
