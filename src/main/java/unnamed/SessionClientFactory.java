/*
 * Keeps the session factory passed to the constructor in a private final field.
 */
package unnamed;

/** Creates session clients from a session factory. */
public class SessionClientFactory {
    private final SessionFactory sessionFactory;
    public SessionClientFactory(SessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }
}
