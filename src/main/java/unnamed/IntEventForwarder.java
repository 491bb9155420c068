/*
 * Forwards each device-id change to the owner's player by calling sendRendererMessage(1, 19, id).
 */
package unnamed;

import j$.util.function.IntConsumer$_CC;

import java.util.function.IntConsumer;

public final class IntEventForwarder implements IntConsumer {
    public final ContextListenerHolder owner;

    public IntEventForwarder(ContextListenerHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(int id) {
        PlayerImpl player = this.owner.player;
        // Ids that arrive after the player is released are dropped.
        if (!player.released) {
            player.sendRendererMessage(1, 19, id);
        }
    }

    public IntConsumer andThen(IntConsumer intConsumer) {
        return IntConsumer$_CC.$default$andThen(this, intConsumer);
    }
}
