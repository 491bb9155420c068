/*
 * Stores a callback, a boolean and an int. run casts p0 to Callback and invokes it once with p1
 * boxed by Boolean.valueOf.
 */
package unnamed;

/**
 * Hands a flag to a callback when run (posted to the UI thread once the flag is known). Kind 4
 * delivers the app's enabled state; every kind passes the flag as a Boolean.
 */
public final class BooleanRunnable implements Runnable {
    final Object p0;
    final boolean p1;
    final int p2;

    public BooleanRunnable(Object arg0, boolean arg1, int arg2) {
        this.p0 = arg0;
        this.p1 = arg1;
        this.p2 = arg2;
    }

    @Override
    public void run() {
        ((Callback) p0).invoke(Boolean.valueOf(p1));
    }
}
