/*
 * Pairs two InstanceProviders, one for sync sessions and one for event sessions, and stores each
 * as given in a final field.
 */
package unnamed;

/** GrowthKit sync: the providers of the sync and event sessions. */
public final class GrowthSync {
    public final InstanceProvider syncSessionProvider;
    public final InstanceProvider eventSessionProvider;

    public GrowthSync(InstanceProvider syncSessionProvider, InstanceProvider eventSessionProvider) {
        this.syncSessionProvider = syncSessionProvider;
        this.eventSessionProvider = eventSessionProvider;
    }
}
