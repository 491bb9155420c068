package unnamed;

/** State and operations used by CoordinatorBehavior. */
public final class LocationListenerWrapper {

}
