package unnamed;

/** An integer value wrapped for a parcel. The constructor
 * arguments only pick the message layout and are not stored. */
public final class WrappedValue {
    public int value;

    public WrappedValue(int kind, int version) {
    }
}
