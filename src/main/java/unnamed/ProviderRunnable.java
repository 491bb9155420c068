/*
 * Runnable holding an owner, a target and a kind number; running it runs the target when the
 * target is itself a Runnable and does nothing otherwise.
 */
package unnamed;

/** Runs work for an owners provider: 4 runs a runnable, 5 notifies a listener. */
public final class ProviderRunnable implements Runnable {
    private final Object owner;
    private final Object target;
    private final int kind;

    public ProviderRunnable(Object owner, Object target, int kind) {
        this.owner = owner;
        this.target = target;
        this.kind = kind;
    }

    public ProviderRunnable(Object owner, Object target, int kind, Object unused) {
        // Delegates to the three-argument constructor and ignores the fourth argument.
        this(owner, target, kind);
    }

    @Override
    public void run() {
        if (target instanceof Runnable) {
            ((Runnable) target).run();
        }
    }
}
