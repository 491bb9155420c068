package unnamed;

/** The Google PIN reset flow completed. */
public final class ResetPinCompletedEvent {
}
