/*
 * Defines a qkq message holding a single qku field, with one shared default instance built at
 * class load and registered through qkq.I.
 */
package unnamed;

public final class StringListHolder extends qkq implements qlp
{
    public static final StringListHolder DEFAULT_INSTANCE = new StringListHolder();
    public qku values;

    private StringListHolder() {
        // Starts values at qki.a rather than null for every instance, including the default and
        // those the new-instance case creates.
        this.values = qki.a;
    }

    // Serves the message-info, new instance, builder, default instance and parser requests.
    @Override
    protected final Object a(final int method, final Object arg0) {
        // Subtracts one from the request number, so method 5 reaches case 4; numbers outside 3 to
        // 7 return null.
        final int i = method - 1;
        Object message = null;
        switch (i) {
            case 2:
                final Object[] objectInfoFields = { "" };
                message = new qly(StringListHolder.DEFAULT_INSTANCE, "", objectInfoFields);
                break;
            case 3:
                message = new StringListHolder();
                break;
            case 4:
                message = new qkl<>(StringListHolder.DEFAULT_INSTANCE);
                break;
            case 5:
                message = StringListHolder.DEFAULT_INSTANCE;
                break;
            case 6:
                message = qkq.E(StringListHolder.class);
                break;
        }
        return message;
    }

    static {
        qkq.I(StringListHolder.class, StringListHolder.DEFAULT_INSTANCE);
    }
}
