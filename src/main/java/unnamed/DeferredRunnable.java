/*
 * run calls the target's own run when the target is a Runnable; for any other target, run does
 * nothing, whatever the kind.
 */
package unnamed;

/** Work posted to a handler for an audio connection; {@code kind} tells which. */
public final class DeferredRunnable implements Runnable {
    private final Object target;
    private final int kind;

    public DeferredRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (target instanceof Runnable) {
            ((Runnable) target).run();
        }
    }
}
