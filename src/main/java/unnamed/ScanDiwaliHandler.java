/*
 * Immutable event value that carries the scanned code string and has no behavior.
 */
package unnamed;

/**
 * The event the Diwali scan screen handles: a code was read. Sent up from the screen's views
 * ({@link ComponentBinder#bind(Object, android.view.View)}) to the screen, whose peer answers it.
 */
public final class ScanDiwaliHandler {
    public final String code;

    public ScanDiwaliHandler(String code) {
        this.code = code;
    }
}
