/*
 * A Callable whose call passes its step number to AppInitializer.INSTANCE.onStage and returns
 * null, so the future it backs completes with no value.
 */
package unnamed;

import java.util.concurrent.Callable;

/** The application's background init run: records that startup reached {@code step}. */
public final class StartupCallable implements Callable<Object> {
    private final BaseApplication application;
    private final int step;

    public StartupCallable(BaseApplication application, int step) {
        this.application = application;
        this.step = step;
    }

    @Override
    public Object call() {
        AppInitializer.INSTANCE.onStage(step);
        return null;
    }
}
