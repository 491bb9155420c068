/*
 * Singleton absent value: the one instance passes null to CallingApp, so it holds nothing, and its
 * text is "Optional.absent()".
 */
package unnamed;

/** The absent optional value: holds nothing. */
public final class Absent extends CallingApp {
    public static final Absent INSTANCE = new Absent();
    public static final Absent a = INSTANCE;

    private Absent() {
        // Private, so INSTANCE (and its alias field) is the only Absent there can be.
        super(null);
    }

    @Override
    public String toString() {
        return "Optional.absent()";
    }
}
