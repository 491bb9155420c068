/*
 * Publishes nxe.INSTANCE as the shared Executor a; no instances can be made.
 */
package unnamed;

import java.util.concurrent.Executor;

/** The executor that runs each task right away on the calling thread (the direct executor). */
public final class sxd {
    public static final Executor a = nxe.INSTANCE;

    private sxd() {}
}
