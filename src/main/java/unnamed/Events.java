/*
 * Declares two event constants; their declaration order fixes their ordinal values.
 */
package unnamed;

/** Events logged by the app. */
public enum Events {
    UPI_OVER_NFC_OPENED,
    UPI_OVER_NFC_STARTED
}
