/*
 * Declares one string flag from FlagFactory's config, empty by default.
 */
package unnamed;

public final class FineTelemetryFlags {
    public static final StringFlag flowsWithFineTelemetry = FlagFactory.config.getString("ClientLibraryTelemetryFeature__flows_with_fine_client_library_telemetry", "");
}
