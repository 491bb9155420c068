/*
 * A message type with no fields of its own: a static block creates its single default instance and
 * registers it, and a answers the runtime's operation codes.
 */
package unnamed;

/** The device payload message that the notifications backend attaches to push data. */
public final class qjf extends qkq implements qlp {
    public static final qjf a;

    static {
        qjf defaultInstance = new qjf();
        a = defaultInstance;
        qkq.I(qjf.class, defaultInstance);
    }

    private qjf() {
    }

    @Override
    protected Object a(int method, Object arg) {
        // Codes outside 3 to 7 give null; code 4 returns a fresh instance each time, while code 6
        // returns the shared default.
        switch (method) {
            case 3:
                return new qly(a, "", new Object[0]);
            case 4:
                return new qjf();
            case 5:
                return new qkl<>(a);
            case 6:
                return a;
            case 7:
                return qkq.E(qjf.class);
            default:
                return null;
        }
    }
}
