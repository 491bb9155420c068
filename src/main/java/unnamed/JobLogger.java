/*
 * Gives the job service a single log channel at verbose level, under the caller's tag.
 */
package unnamed;

/** Logger of the measurement job service. */
public final class JobLogger {
    public final AdsContext.Channel verbose;

    public JobLogger(String tag) {
        this.verbose = new AdsContext.Channel(tag, android.util.Log.VERBOSE);
    }
}
