package unnamed;

import android.content.Context;

/** Reads the client info of the app. */
public class ClientInfoHelper {
    public static Object instance;
    public static ClientAppInfo getClientInfo(Context context) {
        return null;
    }
}
