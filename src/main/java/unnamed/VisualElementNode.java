/*
 * Message holding a mutable list of strings, with a default instance registered at class load.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A node of a visual element path: the element types from the root ({@link #text} as strings). */
public final class VisualElementNode extends ProtoMessage2 {
    public static final VisualElementNode DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new VisualElementNode();
        ProtoMessage2.registerDefaultInstance(VisualElementNode.class, DEFAULT_INSTANCE);
    }

    /**
     * Each instance gets its own list, so adding to one node's text leaves other nodes unchanged.
     */
    public List<String> text = new ArrayList<>();

    /** Generated-message operations: 4 new instance, 5 builder, 6 default instance. */
    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Unlike VisualElementEvent, the code is not shifted by one here, so codes 4, 5 and 6 map
        // directly and every other code returns null.
        switch (method) {
            case 4:
                return new VisualElementNode();
            case 5:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
