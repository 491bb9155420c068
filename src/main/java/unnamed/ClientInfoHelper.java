package unnamed;

import android.content.Context;

/** The client info helper type. */
public class ClientInfoHelper {
    public static Object instance;
    public static ClientAppInfo getClientInfo(Context context) {
        return null;
    }
}
