package unnamed;

/** State and operations used by GrowthKitPlugin. */
public final class LookupMap {
    public UiMode get(Object arg0) {
        return null;
    }
}
