/*
 * Names the logged widgets; both name and ordinal go into logs and intents, so renaming or
 * reordering a constant changes them.
 */
package unnamed;

/** The home-screen widgets whose events are logged. */
public enum ScanWidgetEvent {
    GPAY_SCAN_QR
}
