/*
 * Only wiring: the constructor stores a Context, an EventLogger, a ContextHolder2 and a GnpConfig
 * in public final fields, and no detection logic runs in this class.
 */
package unnamed;

import android.content.Context;

/** Detects when the user blocks or unblocks app notifications or channels. */
public final class BlockStateChangeDetector {
    public final Context context;
    public final EventLogger eventLogger;
    public final ContextHolder2 contextHolder;
    public final GnpConfig gnpConfig;

    public BlockStateChangeDetector(Context context, EventLogger eventLogger, ContextHolder2 contextHolder, GnpConfig gnpConfig) {
        this.context = context;
        this.eventLogger = eventLogger;
        this.contextHolder = contextHolder;
        this.gnpConfig = gnpConfig;
    }
}
