package unnamed;

import android.content.Context;
import android.net.Uri;
import java.util.HashMap;

/** Registers broadcast receivers for actions and runs the callbacks waiting on them. */
public class ReceiverRegistry {
    public HashMap receivers;
    public HashMap actions;
    public Object permission;
    public Object scheduler;
    public Object context;
    public Object lock;
    public Object callbacks;
    public static ReceiverRegistry getInstance(Context context) {
        return new ReceiverRegistry();
    }
    public static Uri resolveUri(Uri uri) {
        return null;
    }
}
