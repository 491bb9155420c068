/*
 * handleJob ignores all its arguments and always returns 0.
 */
package unnamed;

/** State and operations used by CoroutineTask2. */
public final class JobScheduler {
    public int handleJob(int arg0, Object arg1, Object arg2, CoroutineTask2 arg3) {
        return 0;
    }
}
