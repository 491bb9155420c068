/*
 * Maps each of three constants to a fixed integer that both a() and toString() return; for
 * example, BANNED gives 2.
 */
package unnamed;

public enum ChannelGroupState implements kvy {
    CHANNEL_GROUP_STATE_UNKNOWN(0),
    ALLOWED(1),
    BANNED(2);

    public final int number;

    private ChannelGroupState(int i) {
        this.number = i;
    }

    @Override
    public final int a() {
        return this.number;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.number);
    }
}
