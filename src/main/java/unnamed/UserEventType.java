/*
 * Declaration order does not follow the numbers: AUTOMATED is 1, TAPPED is 4 and DISPLAYED is -1.
 * Use value and not ordinal() as the number on the channel.
 */
package unnamed;

/** How a user event on a GrowthKit prompt came about; {@link #value} is its number on the channel. */
public enum UserEventType {
    UNKNOWN(0),
    TAPPED(4),
    AUTOMATED(1),
    DISPLAYED(-1);

    public final int value;

    UserEventType(int value) {
        this.value = value;
    }
}
