package unnamed;

/** The receiver callback type. */
public class ReceiverCallback {
    private final Runnable runnable;
    public ReceiverCallback(Runnable runnable) {
        this.runnable = runnable;
    }
}
