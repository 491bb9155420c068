package unnamed;

/** State and operations used by GrowthKitHandler, InjectingApplication. */
public final class EventKeeper {

}
