package unnamed;

/** How a user event on a GrowthKit prompt came about; {@link #value} is its number on the channel. */
public enum UserEventType {
    UNKNOWN,
    TAPPED,
    AUTOMATED,
    DISPLAYED;

    public Object value;
}
