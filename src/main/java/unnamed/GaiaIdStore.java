/*
 * Holds the context and a map that several threads may share while looking up Gaia ids.
 */
package unnamed;

import android.content.Context;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Caches the Gaia ids (as account infos) fetched for account names. */
public final class GaiaIdStore {
    public final Context context;
    /**
     * ConcurrentHashMap accepts no null key or value.
     */
    public final Map cache = new ConcurrentHashMap();

    public GaiaIdStore(Context context) {
        this.context = context;
    }
}
