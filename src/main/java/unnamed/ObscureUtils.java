/*
 * Keeps an auth context and an int kind, given at construction, for use as a Runnable. The third
 * constructor argument is not kept.
 */
package unnamed;

/** Follow-up work after an account operation, run by the account helper's scheduler. */
public final class ObscureUtils implements Runnable {
    private final AuthContext context;
    private final int kind;

    public ObscureUtils(AuthContext context, int kind, Object unused) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
