/*
 * Three-way state whose constants each carry the int they are stored as in value.
 */
package unnamed;

/** Yes, no or unknown, with the proto value it is stored as. */
public enum TriState {
    DEVICE_STATE_UNKNOWN(0),
    TRUE(1),
    FALSE(2);

    public final int value;

    TriState(int value) {
        this.value = value;
    }
}
