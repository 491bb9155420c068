package unnamed;

/** What the analytics service's helper asks of the service it runs in. */
public interface ServiceCallbacks {
    /** Stops the service if {@code startId} is its latest start; false if a later start came. */
    boolean stopSelfByStartId(int startId);
}
