package unnamed;

/** State and operations used by GrowthKitHandler, GrowthKitPlugin. */
public enum UiMode {
    AUTO,
    DARK,
    LIGHT
}
