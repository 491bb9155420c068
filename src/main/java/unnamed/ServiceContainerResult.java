package unnamed;

/** State and operations used by BasePopulousListener. */
public final class ServiceContainerResult {
    /** Opens a people-autocomplete session whose events go to {@code listener}. */
    public PopulousSession createSession(android.content.Context context, SessionEventListener listener) {
        return new PopulousSession(context, listener);
    }

    public Future2 warmUp() {
        return null;
    }

    public Object start() {
        return null;
    }
}
