/*
 * Has no fields of its own and follows the same default-instance pattern as RelativeTime, except
 * that it extends kvu and its selector method is public.
 */
package unnamed;

/** The text of a notification thread as rendered for display. */
public class RenderedMessage extends kvu implements qlp {
    public static final RenderedMessage DEFAULT_INSTANCE;



    protected RenderedMessage() {
    }



    // method - 1 selects: 2 schema info, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    public Object a(int method, Object arg) {
        // Case 0 answers with the byte 1; any selector without a case returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new qly(DEFAULT_INSTANCE, "", null);
            case 3:
                return new RenderedMessage();
            case 4:
                return new qkl<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qkq.E(RenderedMessage.class);
            default:
                return null;
        }
    }

    static {
        // Assigned before registration, so the registered default is this same instance.
        DEFAULT_INSTANCE = new RenderedMessage();
        qkq.I(RenderedMessage.class, DEFAULT_INSTANCE);
    }
}
