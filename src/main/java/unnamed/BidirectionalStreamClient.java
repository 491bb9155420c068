/*
 * Holds state only: an atomic counter for issuing stream ids, a concurrent map from id to stream
 * object, and the event handler fixed at construction.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/** Keeps the open bidirectional network streams by id, and the handler their events go to. */
public final class BidirectionalStreamClient {
    public final AtomicInteger streamIdCounter = new AtomicInteger();
    public final Map<Integer, Object> streams = new ConcurrentHashMap<>();
    public final Object eventHandler;

    public BidirectionalStreamClient(Object eventHandler) {
        this.eventHandler = eventHandler;
    }
}
