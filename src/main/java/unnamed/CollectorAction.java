/*
 * A Runnable that casts its collector to SignalCollector and passes the map, cast to Map, to
 * collectSignals when run.
 */
package unnamed;

import java.util.Map;

/**
 * Signal collection run while it is tracked (kind 11): the collector writes its signals for the
 * request into the map. The trailing array only selects this constructor.
 */
public final class CollectorAction implements Runnable {
    private final Object collector;
    private final Object map;
    private final Object request;
    private final int kind;

    public CollectorAction(Object collector, Object map, Object request, int kind, short[] marker) {
        this.collector = collector;
        this.map = map;
        this.request = request;
        this.kind = kind;
    }

    /**
     * A collector that is not a SignalCollector fails here with a ClassCastException.
     */
    @Override
    public void run() {
        ((SignalCollector) collector).collectSignals((Map) map);
    }
}
