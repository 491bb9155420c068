/*
 * A builder holding the MicroappEvent from construction; callers assign eventType directly before
 * calling build.
 */
package unnamed;

/** Builds a telemetry event around a microapp event; its type is set before {@link #build}. */
public final class TelemetryEventBuilder {
    private final MicroappEvent microappEvent;
    public TelemetryEventType eventType;

    public TelemetryEventBuilder(MicroappEvent microappEvent) {
        this.microappEvent = microappEvent;
    }

    public TelemetryEvent build() {
        // Checks.checkNotNull is given eventType and its name, so a build without a type is caught
        // here rather than later in toString.
        return new TelemetryEvent(Checks.checkNotNull(eventType, "eventType"), microappEvent);
    }
}
