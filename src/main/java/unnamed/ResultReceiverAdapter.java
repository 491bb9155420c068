/*
 * Has two forms, chosen by the constructor. The pair form sets map, metadata and an optional extra
 * and leaves receiver null. The callback form leaves those three null and builds the receiver
 * instead.
 */
package unnamed;

import android.os.Bundle;

import java.util.function.Consumer;

import org.elnenor.upi.security.services.CLRemoteResultReceiver;

/**
 * A pair of values: a map (or first value) and its metadata (or second value). Built from a
 * callback instead, it holds in {@link #receiver} a CL result receiver that passes the credential
 * bundle to that callback.
 */
public final class ResultReceiverAdapter<A, B> {
    public final A map;
    public final B metadata;
    public final Object extra;
    public final CLRemoteResultReceiver receiver;

    public ResultReceiverAdapter(A map, B metadata) {
        // The two-argument form leaves extra null.
        this(map, metadata, null);
    }

    public ResultReceiverAdapter(A map, B metadata, Object extra) {
        this.map = map;
        this.metadata = metadata;
        this.extra = extra;
        this.receiver = null;
    }

    public ResultReceiverAdapter(Consumer<Bundle> callback) {
        this.map = null;
        this.metadata = null;
        this.extra = null;
        this.receiver = new CLRemoteResultReceiver() {
            @Override
            public void sendCredential(Bundle result) {
                // Each credential bundle goes straight to the callback, on whichever thread calls
                // sendCredential.
                callback.accept(result);
            }
        };
    }
}
