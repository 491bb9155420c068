package unnamed;

/** State and operations used by CaseRunnable, PooledMessage. */
public final class Spec {
    final int p0;
    public static Spec DEFAULT;
    public Object kind;
    public int flags;
    public Object id;
    public Object value;

    public Spec(int arg0) {
        this.p0 = arg0;
    }
}
