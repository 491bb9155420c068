/*
 * Returns the shared nxe.INSTANCE executor on every call.
 */
package unnamed;

import java.util.concurrent.Executor;

/** The direct executor, which runs each task at once on the calling thread. */
public final class axn {
    private axn() {}

    public static Executor a() {
        return nxe.INSTANCE;
    }
}
