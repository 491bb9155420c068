package unnamed;

/** State and operations used by GrowthKitHandler, GrowthKitPlugin. */
public final class UiMode {
    public static final UiMode AUTO = new UiMode();
    public static final UiMode DARK = new UiMode();
    public static final UiMode LIGHT = new UiMode();
}
