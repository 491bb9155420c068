/*
 * Pairs a filter with its receiver and carries two flags: dead, set by unregisterReceiver so that
 * queued deliveries skip the record, and broadcasting, which makes sendBroadcast pass the record
 * over.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

/**
 * One registration of a receiver with {@link ReceiverRegistry}: the filter it was registered with.
 * A record marked dead (its receiver was unregistered) gets no more broadcasts.
 */
public final class ReceiverRecord {
    public final IntentFilter filter;
    public final BroadcastReceiver receiver;
    public boolean broadcasting;
    public boolean dead;

    public ReceiverRecord(IntentFilter filter, BroadcastReceiver receiver) {
        this.filter = filter;
        this.receiver = receiver;
    }
}
