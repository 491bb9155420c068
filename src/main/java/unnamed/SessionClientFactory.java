package unnamed;

/** The session client factory type. */
public class SessionClientFactory {
    private final SessionFactory sessionFactory;
    public SessionClientFactory(SessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }
}
