package unnamed;

/**
 * The lifecycle an activity hands out from {@code getLifecycle()}: a {@link Lifecycle} that tells
 * its observers of each step (see {@link LifecycleRegistry2}, which implements it).
 */
public interface ActivityLifecycle extends Lifecycle {
}
