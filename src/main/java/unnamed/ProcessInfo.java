/*
 * Singleton captured when the class loads: the pid and uid are read once and never change.
 */
package unnamed;

import android.os.Process;

/** Identity of the current process: its pid and uid. */
public final class ProcessInfo {
    private static final ProcessInfo INSTANCE = new ProcessInfo(Process.myPid(), Process.myUid());

    public final int pid;
    public final int uid;

    private ProcessInfo(int pid, int uid) {
        this.pid = pid;
        this.uid = uid;
    }

    /** The info of the running process. */
    public static ProcessInfo get() {
        // Always returns the same instance, so every caller sees the values read at class load.
        return INSTANCE;
    }
}
