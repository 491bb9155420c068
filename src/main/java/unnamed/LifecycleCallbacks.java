package unnamed;

/** State and operations used by GrowthKitHandler. */
public final class LifecycleCallbacks {

}
