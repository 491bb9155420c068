/*
 * Defines a qkq message with a boolean, two ints and a qku field; one shared default instance is
 * built at class load and registered through qkq.I.
 */
package unnamed;

public final class MessageFilter extends qkq implements qlp
{
    public static final MessageFilter DEFAULT_INSTANCE = new MessageFilter();
    public boolean enabled;
    public qku entries;
    public int limit;
    public int offset;

    private MessageFilter() {
        // Every instance, the default included, starts with entries set to qki.a rather than null;
        // the new-instance case builds through this constructor too.
        this.entries = qki.a;
    }

    // Serves the message-info, new instance, builder, default instance and parser requests.
    @Override
    protected final Object a(final int method, final Object arg0) {
        // The switch works on the request number minus one, so method 3 reaches case 2; numbers
        // outside 3 to 7 return null.
        final int i = method - 1;
        Object message = null;
        switch (i) {
            case 2:
                final Object[] objectInfoFields = { "", "", "", "" };
                message = new qly(MessageFilter.DEFAULT_INSTANCE, "", objectInfoFields);
                break;
            case 3:
                message = new MessageFilter();
                break;
            case 4:
                message = new qkl<>(MessageFilter.DEFAULT_INSTANCE);
                break;
            case 5:
                message = MessageFilter.DEFAULT_INSTANCE;
                break;
            case 6:
                message = qkq.E(MessageFilter.class);
                break;
        }
        return message;
    }

    static {
        qkq.I(MessageFilter.class, MessageFilter.DEFAULT_INSTANCE);
    }
}
