/*
 * Bundles nine collaborators: the Android context, ipf, a media fetcher, preconditions, GnpConfig
 * and GnpParams, a background scope and context, and a clock. All are final public fields set once
 * by the constructor. The class itself runs no logic; whatever shows notifications reads these
 * fields.
 */
package unnamed;

import android.content.Context;

/** Shows notifications in the system tray. */
public final class SystemTrayManager {
    public final Context context;
    public final ipf ipf;
    public final MediaFetcher mediaFetcher;
    public final Preconditions4 preconditions;
    public final GnpConfig gnpConfig;
    public final GnpParams gnpParams;
    public final slz backgroundScope;
    public final sgf backgroundContext;
    public final ClockProvider clock;

    public SystemTrayManager(Context context, ipf ipf, MediaFetcher mediaFetcher, Preconditions4 preconditions, GnpConfig gnpConfig, GnpParams gnpParams, slz backgroundScope, sgf backgroundContext, ClockProvider clock) {
        this.context = context;
        this.ipf = ipf;
        this.mediaFetcher = mediaFetcher;
        this.preconditions = preconditions;
        this.gnpConfig = gnpConfig;
        this.gnpParams = gnpParams;
        this.backgroundScope = backgroundScope;
        this.backgroundContext = backgroundContext;
        this.clock = clock;
    }
}
