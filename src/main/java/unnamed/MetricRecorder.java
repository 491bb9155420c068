package unnamed;

/** Records trace metrics. */
public interface MetricRecorder {
    /** Reserves an id for a record named {@code name}; -1 when none is granted. */
    long reserveRecordId(String name);

    /** Stores a built metric event; the future completes when it is stored. */
    jib record(Object event);
}
