/*
 * Lets each media source report a transfer's life to its listeners without tracking them itself. A
 * subclass calls x when opening begins, transferStarted once the spec is known, bytesTransferred
 * for each read and transferEnded on close. The spec given to transferStarted is kept and attached
 * to every later event until transferEnded clears it, and each event carries whether the source
 * reads from the network.
 */
package unnamed;

import android.net.Uri;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the media data sources: keeps the transfer listeners and tells them when a transfer
 * is initializing, starts, moves bytes and ends.
 */
public abstract class BaseDataSource implements PlaybackSource {

    /** Receives the transfer events of a data source. */
    public interface TransferListener {
        void onTransferInitializing(BaseDataSource source);

        void onTransferStart(BaseDataSource source, DataSpec dataSpec, boolean isNetwork);

        void onBytesTransferred(BaseDataSource source, DataSpec dataSpec, boolean isNetwork, int bytes);

        void onTransferEnd(BaseDataSource source, DataSpec dataSpec, boolean isNetwork);
    }

    private final boolean isNetwork;
    private final List<TransferListener> listeners = new ArrayList<>(1);
    private DataSpec dataSpec;

    protected BaseDataSource(boolean isNetwork) {
        this.isNetwork = isNetwork;
    }

    public abstract long open(DataSpec dataSpec) throws IOException;

    public abstract int read(byte[] buffer, int offset, int length) throws IOException;

    public abstract Uri getUri();

    public abstract void close() throws IOException;

    public final void addTransferListener(TransferListener listener) {
        // Adding the same listener twice is ignored, so it never receives an event twice.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** Reports that a transfer is being initialized. */
    protected final void x() {
        for (TransferListener listener : listeners) {
            listener.onTransferInitializing(this);
        }
    }

    protected final void transferStarted(DataSpec dataSpec) {
        this.dataSpec = dataSpec;
        for (TransferListener listener : listeners) {
            listener.onTransferStart(this, dataSpec, isNetwork);
        }
    }

    protected final void bytesTransferred(int bytes) {
        for (TransferListener listener : listeners) {
            listener.onBytesTransferred(this, dataSpec, isNetwork, bytes);
        }
    }

    protected final void transferEnded() {
        for (TransferListener listener : listeners) {
            listener.onTransferEnd(this, dataSpec, isNetwork);
        }
        // Cleared only after notifying, so listeners still see the spec at the end; a
        // bytesTransferred call after this reports a null spec.
        dataSpec = null;
    }
}
