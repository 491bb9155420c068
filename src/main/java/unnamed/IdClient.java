/*
 * One-method contract for fetching an app identifier from a Context.
 */
package unnamed;

import android.content.Context;

/** Fetches an identifier for the app; null when there is none. */
public interface IdClient {
    String fetch(Context context);
}
