package unnamed;

import android.content.Context;

/** Checks whether Play services are available on the device. */
public class PlayServicesAvailability {
    public static PlayServicesAvailability INSTANCE;
    public Object checkAvailability(Context context, int value) {
        return null;
    }
}
