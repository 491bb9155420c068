package unnamed;

/** The user asked for the details of the shown Diwali scan result. */
public final class ScanResultDetailEvent {
}
