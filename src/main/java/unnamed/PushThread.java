/*
 * Generated lite message holding one thread tag, empty by default, next to bitField0. The static
 * block creates and registers the shared default instance, and a() answers the runtime's numbered
 * requests, offset by one.
 */
package unnamed;

/** One thread a push message belongs to, as its metadata lists it: the thread's tag. */
public final class PushThread extends qkq {
    public static final PushThread DEFAULT_INSTANCE;
    public int bitField0;
    public String tag = "";

    static {
        PushThread instance = new PushThread();
        DEFAULT_INSTANCE = instance;
        qkq.I(PushThread.class, instance);
    }

    private PushThread() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Requests map as 3 to field info, 4 to a new message, 5 to a builder, 6 to the default
        // instance and 7 to the qkq.E parser; other numbers give null.
        switch (method - 1) {
            case 2:
                // The info carries an empty string and lists no field objects.
                return new qly(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new PushThread();
            case 4:
                return new qkl<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qkq.E(PushThread.class);
            default:
                return null;
        }
    }
}
