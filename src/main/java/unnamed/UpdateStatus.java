/*
 * Four availability states for the UI; UNKNOWN comes first, at ordinal 0.
 */
package unnamed;

/** Whether an app update is available, as reported to the UI. */
public enum UpdateStatus {
    UNKNOWN,
    UPDATE_NOT_AVAILABLE,
    UPDATE_AVAILABLE,
    DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
}
