package unnamed;

/** State and operations used by GrowthKitPlugin. */
public final class UserActionStore {

}
