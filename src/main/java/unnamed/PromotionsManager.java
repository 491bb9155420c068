/*
 * Wraps CC and VE events into ReportedEvent messages and queues each one for processing. Each
 * event is submitted to the same SerialRunner as an EventProcessingCallable, which does the actual
 * work and also receives this manager.
 */
package unnamed;

import android.os.SystemClock;

public final class PromotionsManager implements PromotionEventHandler {
    public static final Logger3 logger = Logger3.forName("GnpSdk");
    /**
     * One runner is shared by every event this manager reports.
     */
    private final SerialRunner serialExecutor = new SerialRunner();
    private final EventQueue store;
    public final LoggingProvider clientInfo;
    public final String accountName;

    public PromotionsManager(GnpComponent component, LoggingProvider clientInfo, String accountName) {
        this.store = component;
        this.clientInfo = clientInfo;
        this.accountName = accountName;
    }

    private final ListenableFuture scheduleEvent(ReportedEvent event, String accountName) {
        // Elapsed realtime is used to measure duration. The wall-clock epoch millis in
        // EventInfo become the stored record timestamp.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        EventInfo eventInfo = new EventInfo(event, accountName, Clock.now().toEpochMilli());
        EventQueue eventQueue = this.store;
        EventProcessingCallable callable = new EventProcessingCallable(this, event, eventQueue, eventInfo, elapsedRealtime);
        return this.serialExecutor.submitAsync(callable, DirectExecutor.INSTANCE);
    }

    @Override
    public final ListenableFuture reportCcEvent(DeviceInfo2 ccEvent, String accountName) {
    	// Each call starts from a new builder, and copyOnWrite makes sure the message that gets
    	// written is mutable.
    	ProtoBuilder builder = ReportedEvent.DEFAULT_INSTANCE.createBuilder();
        if (!builder.message.isMutable()) {
            builder.copyOnWrite();
        }
        ReportedEvent event = (ReportedEvent) builder.message;
        // getClass() throws on a null event before any field is set.
        ccEvent.getClass();
        event.payload = ccEvent;
        // Kind 1 tells EventProcessingCallable to read the payload as a DeviceInfo2, while
        // reportVeEvent uses 2.
        event.kind = 1;
        return scheduleEvent((ReportedEvent) builder.build(), accountName);
    }

    @Override
    public final ListenableFuture reportVeEvent(VisualElementEvent veEvent, String accountName) {
    	ProtoBuilder builder = ReportedEvent.DEFAULT_INSTANCE.createBuilder();
        if (!builder.message.isMutable()) {
            builder.copyOnWrite();
        }
        ReportedEvent event = (ReportedEvent) builder.message;
        veEvent.getClass();
        event.payload = veEvent;
        event.kind = 2;
        return scheduleEvent((ReportedEvent) builder.build(), accountName);
    }
}
