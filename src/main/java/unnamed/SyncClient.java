/*
 * Closeable sync client. subscribe and unsubscribe pair an owner email with an EventSink,
 * fetchItem and startQuery return Future2 results, and startSync opens a SyncSession for a
 * SyncKey.
 */
package unnamed;

import java.io.Closeable;
import java.util.concurrent.Executor;

public interface SyncClient extends Closeable {

    @Override
    void close();

    CameraManagerWrapper getChannel();

    void subscribe(String ownerEmail, SubscriptionOptions options, Executor executor, EventSink eventSink) throws ProtoException;

    void unsubscribe(String ownerEmail, EventSink eventSink);

    Future2 fetchItem(String name, String id);

    Future2 startQuery(String name, String query, QueryRequest queryRequest, SyncKey syncKey);

    SyncSession startSync(String name, SearchOptions searchOptions, SyncKey syncKey);
}
