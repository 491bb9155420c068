package unnamed;

/** The measurement service connection: the client while connected, and usage tracking. */
public abstract class Analytics {
    /** The connected client, or null. */
    public volatile AppInstanceIdClient client;

    /** Records that the service was used, so an idle connection is kept alive. */
    public abstract void onServiceUsed();
}
