/*
 * jobId always returns 0, whatever the state.
 */
package unnamed;

/** State and operations used by CoroutineTask2. */
public final class JobSpec {
    public int jobId() {
        return 0;
    }
}
