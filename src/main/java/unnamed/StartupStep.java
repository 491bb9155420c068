/*
 * A Function applied in a future chain. Each call reports its step to AppInitializer.INSTANCE and
 * returns its input unchanged; step 5 also sets application.startupDone to true.
 */
package unnamed;

import java.util.function.Function;

/**
 * A step of the application's startup chain, run after the previous step's future completes:
 * 6 follows the init run, 5 marks the init as finished, 4 runs on the main thread last. Each step
 * records that startup reached it and passes its input on.
 */
public final class StartupStep implements Function<Object, Object> {
    private final BaseApplication application;
    private final int step;

    public StartupStep(BaseApplication application, int step) {
        this.application = application;
        this.step = step;
    }

    @Override
    public Object apply(Object input) {
        AppInitializer.INSTANCE.onStage(step);
        if (step == 5) {
            // Only step 5 sets the flag, and no step clears it.
            application.startupDone.set(true);
        }
        return input;
    }
}
