/*
 * Plain mutable holder with two public fields and no logic.
 */
package unnamed;

/** A component of the service graph: its graph of providers and the session factory it was made with. */
public final class ServiceComponent {
    public ServiceGraph components;
    public SessionFactory sessionFactory;
}
