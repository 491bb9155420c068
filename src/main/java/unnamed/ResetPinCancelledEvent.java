package unnamed;

/** The Google PIN reset flow was cancelled. */
public final class ResetPinCancelledEvent {
}
