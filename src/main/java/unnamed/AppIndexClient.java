package unnamed;

import android.content.Context;
import com.google.firebase.appindexing.internal.Thing;

/** State and operations used by IcingGmsCorePlugin. */
public final class AppIndexClient {
    public static AppIndexClient getInstance(Context arg0) {
        return null;
    }

    public PendingTask remove(RemovalRequest arg0) {
        return null;
    }

    public PendingTask index(Thing arg0) {
        return null;
    }
}
