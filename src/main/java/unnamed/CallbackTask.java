package unnamed;

/** State and operations used by CallbackInvoker, InAppUpdateApiHandler. */
public final class CallbackTask {
    final Object p0;
    final int p1;
    public static Logger LOGGER;

    public CallbackTask(Object arg0, int arg1) {
        this.p0 = arg0;
        this.p1 = arg1;
    }
}
