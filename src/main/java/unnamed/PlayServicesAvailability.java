package unnamed;

import android.content.Context;

/** The play services availability type. */
public class PlayServicesAvailability {
    public static PlayServicesAvailability INSTANCE;
    public Object checkAvailability(Context context, int value) {
        return null;
    }
}
