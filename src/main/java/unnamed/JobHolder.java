/*
 * Mutable holder with a single field for the active job, null until it is assigned.
 */
package unnamed;

/** Holds the job of a phone number hint request. */
public class JobHolder {
    public ActiveJob job;
}
