/*
 * Plain mutable holder; every field stays null until a caller assigns it.
 */
package unnamed;

import android.os.Handler;

/** A session's owner, the handler its events are posted to, and its options. */
public final class SessionHolder {
    public Handler dispatcher;
    public Object owner;
    public Object options;
}
