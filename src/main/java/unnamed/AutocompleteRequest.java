/*
 * Proto-style autocomplete request message. Its static block registers a shared default through
 * kvu.z, and the dispatch method a serves instances, builders and the parser from that default.
 */
package unnamed;

/** A People API autocomplete request: the query, its type, the requesting source and client, and the page size. */
public final class AutocompleteRequest extends kvu {

    public static final AutocompleteRequest DEFAULT_INSTANCE;
    public int bitField0;
    public int autocompleteType;
    public RequestSource source;
    public String query = "";
    public int pageSize;
    public ClientInfo clientInfo;

    static {
        AutocompleteRequest instance = new AutocompleteRequest();
        DEFAULT_INSTANCE = instance;
        kvu.z(AutocompleteRequest.class, instance);
    }


    private AutocompleteRequest() {
    }

    @Override
    public final Object a(int method, Object arg) {
        // Ids are shifted by one. Id 3 gives an info object with an empty field list, 4 a new
        // request, 5 a builder, 6 the default and 7 the parser from qkq.E. Any other id gives
        // null.
        switch (method - 1) {
            case 2:
                return new qly(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new AutocompleteRequest();
            case 4:
                return new kvp<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qkq.E(AutocompleteRequest.class);
            default:
                return null;
        }
    }
}
