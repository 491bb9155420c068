/*
 * Hands out one shared executor, created once when the class loads.
 */
package unnamed;

import java.util.concurrent.Executor;

/** The executor that runs tasks on the main (UI) thread. */
public final class axu {
    private static final Executor MAIN = new MainThreadExecutor2(0);

    private axu() {}

    public static Executor a() {
        return MAIN;
    }
}
