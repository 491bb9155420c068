package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/** Checks that Play services are installed and recent enough. */
public class PlayServicesAvailability {
    public static final PlayServicesAvailability INSTANCE = new PlayServicesAvailability();

    /** 0 when Play services are at least {@code minVersion}, 2 when older, 1 when missing. */
    public int checkAvailability(Context context, int minVersion) {
        try {
            long version = context.getPackageManager().getPackageInfo("com.google.android.gms", 0).getLongVersionCode();
            return version >= minVersion ? 0 : 2;
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
    }
}
