package unnamed;

import android.content.Context;

/** Client of the Constellation configuration service for one context. */
public final class ConfigClient {
    public final Context context;

    public ConfigClient(Context context) {
        this.context = context;
    }
}
