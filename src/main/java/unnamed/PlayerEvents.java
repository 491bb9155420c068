/*
 * Wraps one EventFlags value in a package-visible field that only the constructor sets.
 */
package unnamed;

/** The player events that just happened, as {@link PlayerListener#onEvents} receives them. */
public final class PlayerEvents {
    final EventFlags p0;

    public PlayerEvents(EventFlags arg0) {
        this.p0 = arg0;
    }
}
