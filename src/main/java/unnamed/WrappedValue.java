package unnamed;

/** An integer value wrapped for a parcel. The constructor arguments are format markers and are not stored. */
public final class WrappedValue {
    public int value;

    public WrappedValue(int kind, int version) {
    }
}
