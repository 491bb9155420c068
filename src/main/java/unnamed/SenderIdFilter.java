/*
 * Message type holding the SMS sender-id filter settings in public fields. Its runtime behaviour
 * comes from qkq through the dispatch method a and through the default instance built in the
 * static block.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Filters SMS by sender id: the allowed ids, their format, and whether an empty sender id passes. */
public class SenderIdFilter extends qkq implements qlp {
    public static final SenderIdFilter DEFAULT_INSTANCE;

    // Empty, not null, while no id is set, as a message's repeated field is.
    public List senderIds = new ArrayList<>();
    public boolean allowEmptySenderId;
    public int format;
    public int senderIdFormat;

    protected SenderIdFilter() {
    }



    // method - 1 selects: 2 schema info, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    protected Object a(int method, Object arg) {
        // Method 1 answers the byte 1, and any selector not listed, such as 2, gives null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new qly(DEFAULT_INSTANCE, "", null);
            case 3:
                return new SenderIdFilter();
            case 4:
                return new qkl<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qkq.E(SenderIdFilter.class);
            default:
                return null;
        }
    }

    static {
        // Built before qkq.I is called, so the cases of a that return or wrap DEFAULT_INSTANCE
        // never see it null.
        DEFAULT_INSTANCE = new SenderIdFilter();
        qkq.I(SenderIdFilter.class, DEFAULT_INSTANCE);
    }
}
