/*
 * Maps a request to its delivery key, which is the request object itself, unchanged.
 */
package unnamed;

/** The key a task's outcome is delivered with: the request it was started for. */
public final class CallbackFactory {
    private CallbackFactory() {}

    public static Object forRequest(Object request) {
        return request;
    }
}
