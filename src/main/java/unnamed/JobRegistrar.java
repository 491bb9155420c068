/*
 * One method that schedules every periodic job in one call.
 */
package unnamed;

/** Schedules all the periodic jobs of a library. */
public interface JobRegistrar {
    void scheduleAll();
}
