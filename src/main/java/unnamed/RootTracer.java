/*
 * Each call opens an async trace section under the given name, which stays open until ended
 * elsewhere.
 */
package unnamed;

/** Begins the asynchronous root traces that {@link Trace#endRootTrace} ends (cookie 0). */
public class RootTracer {
    public void beginRootTrace(String name) {
        android.os.Trace.beginAsyncSection(name, 0);
    }
}
