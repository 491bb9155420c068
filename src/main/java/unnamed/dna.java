package unnamed;

import android.content.Context;

/**
 * Service-connection callback that asks the Google accounts service for access on behalf of one
 * package, used when the Play services client path is not available.
 */
public final class dna {
    public final String a;
    public final Context b;

    public dna(String packageName, Context context) {
        this.a = packageName;
        this.b = context;
    }
}
