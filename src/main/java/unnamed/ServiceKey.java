package unnamed;

import android.content.ComponentName;

/** The service key type. */
public class ServiceKey {
    public ComponentName componentName;
    public String packageName;
}
