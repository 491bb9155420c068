/*
 * Pairs an event type with a MicroappEvent; TelemetryEventBuilder creates it, and toString
 * produces the single-line text TelemetryLogger writes.
 */
package unnamed;

/** A telemetry event: its type and the microapp event it carries. */
public final class TelemetryEvent {
    public final TelemetryEventType type;
    public final MicroappEvent microappEvent;

    TelemetryEvent(TelemetryEventType type, MicroappEvent microappEvent) {
        this.type = type;
        this.microappEvent = microappEvent;
    }

    @Override
    public String toString() {
        // Missing details fall back to DEFAULT_INSTANCE so the text can still be built;
        // microappEvent itself must not be null.
        IdentityEventDetails details =
                microappEvent.details == null ? IdentityEventDetails.DEFAULT_INSTANCE : microappEvent.details;
        // Produces text like "MICROAPP_EVENT id method success=true", and further parts are
        // appended below.
        StringBuilder text = new StringBuilder().append(type).append(' ').append(microappEvent.microappId)
                .append(' ').append(details.methodName).append(" success=").append(details.success);
        // The reason is added only for failures.
        if (!details.success) {
            text.append(" reason=").append(details.failureReason);
        }
        // Error details are added whenever present, even when success is true.
        if (details.errorDetails != null) {
            text.append(" responseCode=").append(details.errorDetails.responseCode)
                    .append(" source=").append(details.errorDetails.source);
        }
        return text.toString();
    }
}
