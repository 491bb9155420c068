package unnamed;

/** Clock used by growth-kit promotions. */
public interface GrowthKitClock {
}
