package unnamed;

/** The mnm type. */
public abstract class mnm {
    public abstract Object a(Object o, Object o1);
    public abstract Object b(Object o);
    public abstract mmt c(Object o, mmt completion);
    private final int value;
    private final mmt mmt;
    public mnm(int value, mmt mmt) {
        this.value = value;
        this.mmt = mmt;
    }
}
