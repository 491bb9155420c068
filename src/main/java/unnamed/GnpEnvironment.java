/*
 * Six environments that implement ServerEnvironment; the ordinals run from PRODUCTION at 0 to DEV
 * at 5.
 */
package unnamed;

/** Environment of the notification backend the library talks to. */
public enum GnpEnvironment implements ServerEnvironment {
    PRODUCTION,
    AUTOPUSH,
    AUTOPUSH_QUAL_PLAYGROUND,
    STAGING,
    STAGING_QUAL_QA,
    DEV
}
