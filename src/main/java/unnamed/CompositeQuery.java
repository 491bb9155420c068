/*
 * Defines a qkq message nesting a MessageFilter and a StringListHolder beside an int; one shared
 * default instance is built at class load and registered through qkq.I.
 */
package unnamed;

public final class CompositeQuery extends qkq implements qlp
{
    public static final CompositeQuery DEFAULT_INSTANCE = new CompositeQuery(0);
    public MessageFilter filter;
    public StringListHolder options;
    public int version;

    private CompositeQuery() {
    }

    // Serves the message-info, new instance, builder, default instance and parser requests.
    @Override
    protected final Object a(final int method, final Object arg0) {
        // The switch sees the request number minus one, so method 4 builds a fresh CompositeQuery;
        // numbers outside 3 to 7 return null.
        final int i = method - 1;
        Object message = null;
        switch (i) {
            case 2:
                final Object[] objectInfoFields = { "", "", "" };
                message = new qly(CompositeQuery.DEFAULT_INSTANCE, "", objectInfoFields);
                break;
            case 3:
                message = new CompositeQuery(0);
                break;
            case 4:
                message = new qkl<>(CompositeQuery.DEFAULT_INSTANCE);
                break;
            case 5:
                message = CompositeQuery.DEFAULT_INSTANCE;
                break;
            case 6:
                message = qkq.E(CompositeQuery.class);
                break;
        }
        return message;
    }

    public CompositeQuery(final int unused) {
    }

    static {
        // DEFAULT_INSTANCE is assigned before this block runs, since static initializers run in
        // textual order.
        qkq.I(CompositeQuery.class, CompositeQuery.DEFAULT_INSTANCE);
    }
}
