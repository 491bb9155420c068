/*
 * Mutable holder of a flag source and an application id; both start null and are set directly on
 * the fields.
 */
package unnamed;

/** Options an application config is built from: where the flag values are read. */
public final class ConfigOptions {
    /** Source of the flag values, or null for the defaults. */
    public Object flagSource;

    /** The application id sent with instance-id registrations (gmp_app_id). */
    public String applicationId;

    public ConfigOptions(int unused) {}
}
