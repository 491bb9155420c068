package unnamed;

/** State and operations used by DefaultPopulousComponent, GrowthKitPlugin, HatsPlugin. */
public final class Engine {

}
