package unnamed;

/** Where a microapp plugin reports the status or the failure of a request back to the microapp. */
public interface PluginListener {
    /** Reports that {@code request} reached {@code status}. */
    void sendStatus(PluginRequest request, int status);

    /** Answers {@code request} with {@code status} and the text sent with it (a result or a message). */
    void sendResponse(PluginRequest request, int status, String value);

    /** Reports that {@code request} failed with {@code errorCode}. */
    void sendError(PluginRequest request, int errorCode, String message);
}
