/*
 * Immutable holder of two untyped references, backend and executor, set once in the constructor.
 */
package unnamed;

/** Source of app states used in promotion targeting: the backend that answers and the executor it runs on. */
public final class AppStateSource {
    public final Object backend;
    public final Object executor;

    public AppStateSource(Object backend, Object executor) {
        this.backend = backend;
        this.executor = executor;
    }
}
