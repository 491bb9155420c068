/*
 * A Runnable whose run always completes the held Completer with a null value.
 */
package unnamed;

/**
 * Completes a {@link Completer} when run, on whatever thread it is posted to. Completing again
 * has no effect, so posting it after an early completion is harmless.
 */
public final class CompleteTask implements Runnable {
    private final int kind;
    private final Completer completer;
    private final int variant;

    public CompleteTask(int kind, Completer completer, int variant) {
        this.kind = kind;
        this.completer = completer;
        this.variant = variant;
    }

    @Override
    public void run() {
        // The boolean that complete returns is dropped, so a completer that is already done stays
        // as it was.
        completer.complete(null);
    }
}
