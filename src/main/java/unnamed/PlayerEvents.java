package unnamed;

/** State and operations used by EventsListener. */
public final class PlayerEvents {
    final EventFlags p0;

    public PlayerEvents(EventFlags arg0) {
        this.p0 = arg0;
    }
}
