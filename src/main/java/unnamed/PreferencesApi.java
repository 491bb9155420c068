/*
 * Four calls, each in an account-wide and a device-only form. Reads take a list of keys, writes
 * take a PreferenceEntryList, and all of them return Object.
 */
package unnamed;

import java.util.List;

/** Reads and writes notification preferences of an account, for all devices or this device only. */
public interface PreferencesApi {
    Object getPreferences(AccountRepresentation account, List keys);

    Object getPreferencesForDevice(AccountRepresentation account, List keys);

    Object setPreferences(AccountRepresentation account, PreferenceEntryList entries);

    Object setPreferencesForDevice(AccountRepresentation account, PreferenceEntryList entries);
}
