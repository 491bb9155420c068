/*
 * Stateless event made only through create, which returns a new instance on each call.
 */
package unnamed;

/** The event a screen sends to its fragments when the user presses back. */
public final class BackPressedEvent {
    private BackPressedEvent() {}

    public static BackPressedEvent create() {
        return new BackPressedEvent();
    }
}
