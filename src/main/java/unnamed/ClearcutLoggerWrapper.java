package unnamed;

import android.content.Context;

/** Logger of one log source with an optional logger factory. */
public final class ClearcutLoggerWrapper {
    public final Context context;
    public final String reference;
    public final ncw presentFactory;

    public ClearcutLoggerWrapper(Context context, String reference, ncw presentFactory) {
        this.context = context;
        this.reference = reference;
        this.presentFactory = presentFactory;
    }
}
