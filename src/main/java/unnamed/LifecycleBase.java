package unnamed;

/** The lifecycle an activity's registry hands out ({@link LifecycleRegistryBase} and its kinds). */
public interface LifecycleBase extends ActivityLifecycle {
}
