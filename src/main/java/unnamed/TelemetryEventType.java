/*
 * A single-constant enum; TelemetryEvent.toString prints the constant's name first.
 */
package unnamed;

/** The kinds of telemetry events the app sends. */
public enum TelemetryEventType {
    MICROAPP_EVENT
}
