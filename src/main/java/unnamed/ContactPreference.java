/*
 * An enum with just two values, so every choice made with it picks exactly one side.
 */
package unnamed;

/** Which source wins when a person has both a device contact and a profile. */
public enum ContactPreference {
    CONTACT_PREFERRED,
    PROFILE_PREFERRED
}
