/*
 * Reports a position jump to a PlayerListener, with its reason and the old and new positions.
 */
package unnamed;

public final class PositionDiscontinuityEvent implements ListenerEvent {
    public final int reason;
    public final PositionInfo newPosition;
    public final PositionInfo oldPosition;

    public PositionDiscontinuityEvent(int reason, PositionInfo oldPosition, PositionInfo newPosition) {
        this.reason = reason;
        this.oldPosition = oldPosition;
        this.newPosition = newPosition;
    }

    @Override
    public final void invoke(Object obj) {
        PlayerListener listener = (PlayerListener) obj;
        int i = PlayerImpl.INIT_TOKEN;
        i = this.reason;
        // Both overloads receive the same reason, the reason-only one first, so listeners see the
        // jump through either form.
        listener.onPositionDiscontinuity(i);
        listener.onPositionDiscontinuity(this.oldPosition, this.newPosition, i);
    }
}
