/*
 * Only carries the main scope and the notification config and params it was built with; it runs
 * nothing itself.
 */
package unnamed;

/** Runs scheduled notification tasks on the main scope. */
public final class ScheduledTaskRunner {
    public final slz mainScope;
    public final GnpConfig gnpConfig;
    public final GnpParams gnpParams;

    public ScheduledTaskRunner(slz mainScope, GnpConfig gnpConfig, GnpParams gnpParams) {
        this.mainScope = mainScope;
        this.gnpConfig = gnpConfig;
        this.gnpParams = gnpParams;
    }
}
