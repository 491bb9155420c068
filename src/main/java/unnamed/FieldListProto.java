/*
 * A message holding a mutable list of fields. A default instance is registered when the class
 * loads, and an operation dispatch supplies new instances, a builder and a parser lookup.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A list of person fields queried. */
public final class FieldListProto extends qkq {

    public static final FieldListProto DEFAULT_INSTANCE;
    /**
     * The list starts empty and mutable. The message-info table below names no fields, so this
     * list is not described there.
     */
    public List fields = new ArrayList();

    static {
        FieldListProto instance = new FieldListProto();
        DEFAULT_INSTANCE = instance;
        qkq.I(FieldListProto.class, instance);
    }


    private FieldListProto() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Cases are offset by one: an argument of 3 reaches case 2, and arguments of 1 and 2 both
        // return null.
        switch (method - 1) {
            case 2:
                return new qly(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new FieldListProto();
            case 4:
                return new qkl<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qkq.E(FieldListProto.class);
            default:
                return null;
        }
    }
}
