/*
 * Adapts a batched iteration event into one onEvents call, passing each listener the player and
 * its flags wrapped as PlayerEvents.
 */
package unnamed;

public final class EventsListener implements IterationEvent {
    public final PlayerImpl player;

    public EventsListener(PlayerImpl player) {
        this.player = player;
    }

    @Override
    public final void invoke(Object listener, EventFlags flags) {
        ((PlayerListener) listener).onEvents(this.player, new PlayerEvents(flags));
    }
}
