package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** Holds a value (or a map of values) that a later step reads. */
public class Holder {
    public Object value;
    private ConcurrentHashMap<Integer,Long> concurrentHashMap;
    private Long longValue;
    public Holder(ConcurrentHashMap<Integer,Long> concurrentHashMap) {
        this.concurrentHashMap = concurrentHashMap;
    }
    public Holder(Long longValue) {
        this.longValue = longValue;
    }
}
