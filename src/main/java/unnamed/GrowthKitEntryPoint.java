package unnamed;

/** Entry point of the growth-kit component. */
public interface GrowthKitEntryPoint {
}
