/*
 * Five mutable public slots, set and read by same-package code; nothing here checks or copies
 * them.
 */
package unnamed;

import java.util.Map;

/** State and operations used by DelayedAction. */
public final class CustomTabLauncher {
    public ActivityBinding activityBinding;
    public ValueTriple session;
    public Map headers;
    public Object url;
    public Object result;
}
