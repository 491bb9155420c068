package unnamed;

/** State and operations used by GoogleHelpPlugin. */
public final class FeedbackRequest {
    public Object sessionId;
}
