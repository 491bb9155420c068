/*
 * Either routes responses and removal to a queue node or, with no node, acts as a broadcast
 * listener. With a chain, deliver and remove go to that node. Without one, deliver falls back to
 * ResultDispatcher and remove does nothing. Subclasses override onReceive to handle broadcasts.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * A listener's handle. Queued on a {@link PersistedInstallationStore}, it is the handle of a
 * queued listener and {@link #remove} takes it out of the chain. Returned by an entry point to a
 * manifest receiver ({@link ListenerReceiver}), it is the listener that the receiver hands each
 * broadcast to ({@link #onReceive}); such listeners subclass it. As the {@link ResultDispatcher} of
 * a queued search source, {@link #deliver} hands the source's response to the queue, which passes
 * it on in queue order.
 */
public class ListenerHandle extends ResultDispatcher implements EnqueueListener {
    /** A queue entry that can be finished (a {@link ListenerChain}). */
    public interface Chain {
        /**
         * Ends the entry and lets the queue move on.
         */
        void finish();

        /** Takes the response of the queued listener; entries that take none ignore it. */
        default void deliver(SearchResponse response) {
        }
    }

    /**
     * Null for broadcast listeners made with the no-argument constructor.
     */
    private final Chain chain;
    /**
     * Stored but not read by the methods here.
     */
    private final int kind;

    public ListenerHandle(Chain chain, int kind) {
        this.chain = chain;
        this.kind = kind;
    }

    /** A broadcast listener (no queue). */
    protected ListenerHandle() {
        this(null, 0);
    }

    /** Hands the response to the queue entry; a handle without one delivers it to its listeners. */
    @Override
    public void deliver(SearchResponse response) {
        // With a chain, the node may hold the response until its turn; without one, the superclass
        // delivers it at once.
        if (chain != null) {
            chain.deliver(response);
        } else {
            super.deliver(response);
        }
    }

    public void remove() {
        // Finishing the node also starts the next one in the queue; without a chain nothing
        // happens.
        if (chain != null) {
            chain.finish();
        }
    }

    /** Handles a broadcast that the listener's manifest receiver got; a queue handle ignores it. */
    public void onReceive(Context context, Intent intent) {
    }

    /** The same, told which manifest receiver ({@code from}) got the broadcast. */
    public void onReceive(BroadcastReceiver from, Context context, Intent intent) {
        // The default drops from and forwards to the two-argument form, so a subclass can override
        // either one.
        onReceive(context, intent);
    }
}
