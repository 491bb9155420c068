/*
 * Holds the context, background scope and GnpConfig it is built with as final public fields; it
 * has no behaviour of its own.
 */
package unnamed;

import android.content.Context;

/** Monitors notification state changes in the background. */
public final class StateMonitor {
    public final Context context;
    public final slz backgroundScope;
    public final GnpConfig gnpConfig;

    public StateMonitor(Context context, slz backgroundScope, GnpConfig gnpConfig) {
        this.context = context;
        this.backgroundScope = backgroundScope;
        this.gnpConfig = gnpConfig;
    }
}
