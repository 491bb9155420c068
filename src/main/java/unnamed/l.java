/*
 * A single-accessor contract that hands the owner's ObservedLifecycle to observers.
 */
package unnamed;

/** The owner of a lifecycle that {@link e} observers follow: a fragment or activity. */
public interface l {
    ObservedLifecycle getLifecycle();
}
