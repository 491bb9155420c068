package unnamed;

/** Where a microapp plugin sends its answers to the microapp's requests. */
public interface PluginResponder {
    /** Tells the microapp that {@code request} failed with {@code code}, and why. */
    void sendError(Object request, String message, ErrorCode code);

    /** Answers {@code request} with {@code status} and the text sent with it. */
    void sendResponse(Object request, int status, String value);
}
