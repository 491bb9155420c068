/*
 * Contract for reporting how many notifications count as active, wrapped in a ClientRegistry.
 */
package unnamed;

public interface ActiveNotificationCounter {
    ClientRegistry countActive();
}
