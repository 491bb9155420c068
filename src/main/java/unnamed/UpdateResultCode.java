/*
 * Three update-flow outcomes, in the order shown to the UI.
 */
package unnamed;

/** The outcome of an in-app update flow, as reported to the UI. */
public enum UpdateResultCode {
    SUCCESS,
    CANCELLED,
    FAILED
}
