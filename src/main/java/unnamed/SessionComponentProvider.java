/*
 * Narrows the return type of qzz's a() to ServiceComponent through a covariant override.
 */
package unnamed;

/** Provides the service component whose session factory the session client is made with. */
public interface SessionComponentProvider extends qzz {
    @Override
    ServiceComponent a();
}
