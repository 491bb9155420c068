/*
 * Holds only a context and a qzz provider, both fixed at construction; it fetches nothing itself.
 */
package unnamed;

import android.content.Context;

/** Fetches auth tokens for notification backend calls. */
public final class AuthTokenFetcher {
    public final Context context;
    public final qzz authTokenSourceProvider;

    public AuthTokenFetcher(Context context, qzz authTokenSourceProvider) {
        this.context = context;
        this.authTokenSourceProvider = authTokenSourceProvider;
    }
}
