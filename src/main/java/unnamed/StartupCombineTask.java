/*
 * A Callable that builds a metric event from the proto builder and uses the timestamp future's
 * value as the record id. It returns whatever the owner's recorder gives back.
 */
package unnamed;

import java.util.concurrent.Callable;

/**
 * Runs once the timestamp and extension futures are done: builds the startup metric and records
 * it with the owner's recorder.
 */
public final class StartupCombineTask implements Callable {
    private final StartupRecorder owner;
    private final ProtoBuilder builder;
    private final jib timestamp;
    private final jib extension;
    private final int kind;

    public StartupCombineTask(StartupRecorder owner, ProtoBuilder builder, jib timestamp, jib extension, int kind) {
        this.owner = owner;
        this.builder = builder;
        this.timestamp = timestamp;
        this.extension = extension;
        this.kind = kind;
    }

    @Override
    public Object call() throws Exception {
        MetricEventBuilder event = new MetricEventBuilder();
        event.setMetric(builder.build());
        Object time = ExecutorHelper.getDone(timestamp);
        // Any value that is not a Long, including null, leaves recordId unset.
        if (time instanceof Long) {
            event.recordId = (Long) time;
        }
        // The extension future's value is read and then discarded.
        ExecutorHelper.getDone(extension);
        return owner.recorder.record(event.build());
    }
}
