package unnamed;

/** Events logged by the app (and reported to player listeners as the events that just happened). */
public enum Events {
    UPI_OVER_NFC_OPENED,
    UPI_OVER_NFC_STARTED
}
