package unnamed;

/** Receives the app's log events once the Flutter side can log them. */
public interface EventLogSink {
    void log(IntentEventWrapper event, EventType type);
}
