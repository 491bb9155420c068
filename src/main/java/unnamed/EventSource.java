/*
 * A message type over qkq with one url field. Its single default instance is created and passed to
 * qkq.I while the class loads. The a method answers numbered requests with schema info, a new
 * instance, a builder, the default instance or a parser, and returns null for any other number.
 */
package unnamed;

/** Where a logged event comes from: its URL. */
public final class EventSource extends qkq {

    public static final EventSource DEFAULT_INSTANCE;
    public String url = "";

    static {
        EventSource instance = new EventSource();
        DEFAULT_INSTANCE = instance;
        qkq.I(EventSource.class, instance);
    }

    /**
     * This field is declared after the static block, so it reads an instance that is already set.
     * Declared above the block, it would be null.
     */
    public static final EventSource DEFAULT = DEFAULT_INSTANCE;

    private EventSource() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new qly(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new EventSource();
            case 4:
                return new qkl<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qkq.E(EventSource.class);
            default:
                return null;
        }
    }
}
