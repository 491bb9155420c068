/*
 * Adds only a constructor that passes the jie service to nyt.
 */
package unnamed;

/** Runs tasks one at a time, in order, on the given executor service (see {@link nyt}). */
public final class jim extends nyt {
    public jim(jie executorService) {
        super(executorService);
    }
}
