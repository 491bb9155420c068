/*
 * Keeps the fs popup passed in at construction and returns that same instance from every a() call.
 */
package unnamed;

/**
 * Helper that owns the overflow menu's popup; {@link #a()} hands out that popup.
 */
public class fm {
    private final fs popup;

    public fm(fs popup) {
        this.popup = popup;
    }

    /** The popup this helper shows. */
    public final fs a() {
        return popup;
    }
}
