/*
 * Registers an Android device-id change listener on a Context and keeps the context only through a
 * weak reference. Each id change reaches the owning player through an IntEventForwarder.
 */
package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.function.IntConsumer;

final class ContextListenerHolder {
    public final WeakReference contextRef;
    public final IntConsumer listener;
    final PlayerImpl player;

    public ContextListenerHolder(PlayerImpl player, Context context) {
        this.player = player;
        this.contextRef = new WeakReference(context);
        this.listener = new IntEventForwarder(this);
        // Callbacks run through ExecutorWrapper case 0, which posts to the handle the player's
        // clock creates for its application looper.
        context.registerDeviceIdChangeListener(new ExecutorWrapper(player.clock.createHandler(player.applicationLooper, null), 0), this.listener);
    }
}
