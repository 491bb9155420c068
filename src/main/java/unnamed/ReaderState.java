package unnamed;

/** State shared by the NFC reader-mode callbacks of the UPI-over-NFC plugin. */
public final class ReaderState {
}
