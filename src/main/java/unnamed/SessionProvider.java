package unnamed;

/**
 * Provides the notifications session: the push messaging plugin hands it to its handler on every
 * engine attach, and the handler's "init" runs on the session it gives.
 */
public interface SessionProvider {
    /** The current session. */
    Object a();
}
