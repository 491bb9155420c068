package unnamed;

/** A small value spec: kind, flags, id and value; {@link #DEFAULT} is the empty one. */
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
