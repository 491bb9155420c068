/*
 * A message wrapping a list of Field entries in d, with withOnly deriving a single-field copy. Its
 * dispatch supplies the default instance, builder and parser, plus a message-info table that names
 * d together with its element class Field.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The payload of a cached person entry (an {@link Item} whose b is 1): its fields, in d. */
public final class FieldsPayload extends qkq {
    public static final FieldsPayload DEFAULT_INSTANCE;
    /**
     * d starts as the shared immutable empty list, so adding to d on a fresh or default instance
     * throws UnsupportedOperationException.
     */
    public List<Field> d = Collections.emptyList();

    static {
        FieldsPayload instance = new FieldsPayload();
        DEFAULT_INSTANCE = instance;
        qkq.I(FieldsPayload.class, instance);
    }

    private FieldsPayload() {
    }

    /** A copy of this payload that carries only {@code field}. */
    public FieldsPayload withOnly(Field field) {
        // The copy is a new message, so this payload's own d is left unchanged. A null field still
        // gives a one-element list holding null.
        FieldsPayload copy = new FieldsPayload();
        List<Field> fields = new ArrayList<>(1);
        fields.add(field);
        copy.d = Collections.unmodifiableList(fields);
        return copy;
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new qly(DEFAULT_INSTANCE, "", new Object[] {"d", Field.class});
            case 3:
                return new FieldsPayload();
            case 4:
                return new qkl<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qkq.E(FieldsPayload.class);
            default:
                return null;
        }
    }
}
