package unnamed;

/** Runs future callbacks on the main thread, where Flutter results must be answered. */
public final class CallbackExecutor extends BackgroundExecutor {
}
