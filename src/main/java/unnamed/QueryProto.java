/*
 * A message whose method a switches on its argument minus one. The values give, in turn, a qly
 * schema info over the default, a new instance, a qkl builder, the default instance, and
 * qkq.E(QueryProto.class). Method 1, method 2 and unknown numbers give null. The static block
 * creates the default and passes it to qkq.I when the class loads.
 */
package unnamed;

/** A lookup query: a field list (kind case 1) or a group (kind case 2). */
public final class QueryProto extends qkq {

    public static final QueryProto DEFAULT_INSTANCE;
    public int kindCase;
    public Object kind;

    static {
        QueryProto instance = new QueryProto();
        DEFAULT_INSTANCE = instance;
        qkq.I(QueryProto.class, instance);
    }


    private QueryProto() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 2:
                // The schema info's object array lists no field names.
                return new qly(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new QueryProto();
            case 4:
                return new qkl<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qkq.E(QueryProto.class);
            default:
                return null;
        }
    }
}
