/*
 * Builds protocol timestamps from epoch milliseconds, and answers the generic dispatch in a with
 * the default instance, fresh instances or builders. The static block creates and registers the
 * default before DEFAULT copies it.
 */
package unnamed;

/** A point in time: seconds and nanoseconds since the epoch. */
public final class Timestamp extends qkq {

    public static final Timestamp DEFAULT_INSTANCE;
    public long seconds;
    public int nanos;

    static {
        Timestamp instance = new Timestamp();
        DEFAULT_INSTANCE = instance;
        qkq.I(Timestamp.class, instance);
    }

    /**
     * Must stay after the static block, where DEFAULT_INSTANCE is assigned.
     */
    public static final Timestamp DEFAULT = DEFAULT_INSTANCE;

    private Timestamp() {
    }

    public static Timestamp ofMillis(long millis) {
        qkl builder = DEFAULT_INSTANCE.k();
        builder.t();
        Timestamp timestamp = (Timestamp) builder.b;
        // Floor division keeps nanos non-negative before the epoch: -1500 ms gives seconds -2 and
        // nanos 500,000,000, not -1 and -500,000,000.
        timestamp.seconds = Math.floorDiv(millis, 1000L);
        timestamp.nanos = (int) Math.floorMod(millis, 1000L) * 1_000_000;
        return (Timestamp) builder.q();
    }

    public long getEpochSecond() {
        return seconds;
    }

    @Override
    protected final Object a(int method, Object arg) {
        // The method number is shifted down by one, so method 4 gives a new Timestamp, method 6
        // the default instance, and unlisted values null.
        switch (method - 1) {
            case 2:
                return new qly(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new Timestamp();
            case 4:
                return new qkl<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qkq.E(Timestamp.class);
            default:
                return null;
        }
    }
}
