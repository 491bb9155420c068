/*
 * Binds a context, an endpoint and an account name. newRequest turns a proto entry into an
 * EventRequest by serializing the entry when the request is created, so later changes to the entry
 * are not sent.
 */
package unnamed;

import android.content.Context;

/** Sends survey metric entries of an account to a logging endpoint. */
public final class EventSender {
    public final Context context;
    public final String endpoint;
    public final String accountName;

    public EventSender(Context context, String endpoint, String accountName) {
        this.context = context;
        this.endpoint = endpoint;
        this.accountName = accountName;
    }

    public EventRequest newRequest(ProtoMessage2 entry) {
        return new EventRequest(this, entry.toByteArray());
    }
}
