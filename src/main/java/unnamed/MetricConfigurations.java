/*
 * Read-only view of two settings: an on/off switch and an int limit.
 */
package unnamed;

/** Configuration of startup metric recording: whether it is enabled and how many to record. */
public interface MetricConfigurations {
    boolean isEnabled();

    int getLimit();
}
