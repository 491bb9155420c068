/*
 * Defers access to a context-bound object; create returns a lambda that hands back the same
 * context on every call.
 */
package unnamed;

/** Supplies a context-bound object. */
public interface ContextFactory {
    Object get();

    /** A factory whose object is {@code context} itself. */
    static ContextFactory create(android.content.Context context) {
        return () -> context;
    }
}
