/*
 * One eagerly created instance; the volatile pool field lets every thread see the latest value
 * assigned to it.
 */
package unnamed;

/** The process-wide registry of shared components, such as the container pool. */
public final class Registry {
    private static final Registry INSTANCE = new Registry();

    public volatile Object pool;

    public static Registry getInstance() {
        return INSTANCE;
    }
}
