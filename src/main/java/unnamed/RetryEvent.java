package unnamed;

/** The user asked the add-bank flow to try its last step again. */
public final class RetryEvent {
}
