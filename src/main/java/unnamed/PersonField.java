/*
 * Lite protocol message of a person field; fieldCase selects which variant the shared field object
 * holds, next to optional reachability and metadata messages.
 */
package unnamed;

/** A field of a person: email (case 2), phone (case 3) or in-app target (case 4), with reachability and metadata. */
public final class PersonField extends qkq {

    public static final PersonField DEFAULT_INSTANCE;
    public int bitField0;
    public int fieldCase;
    public Object field;
    public ReachabilityProto reachability;
    public FieldMetadataProto metadata;

    static {
        PersonField instance = new PersonField();
        DEFAULT_INSTANCE = instance;
        qkq.I(PersonField.class, instance);
    }


    private PersonField() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Operations are numbered from 1: 3 schema info, 4 a new instance, 5 a builder, 6 the
        // default, 7 the parser from qkq.E; other numbers return null.
        switch (method - 1) {
            case 2:
                return new qly(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new PersonField();
            case 4:
                return new qkl<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qkq.E(PersonField.class);
            default:
                return null;
        }
    }
}
