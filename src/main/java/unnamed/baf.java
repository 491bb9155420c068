/*
 * Both methods ignore their arguments and always return null.
 */
package unnamed;

/** Helper of the app runtime. */
public final class baf {
    public Object l(Runnable arg0) {
        return null;
    }

    public Object m(long arg0, TaskRunnable arg1) {
        return null;
    }
}
