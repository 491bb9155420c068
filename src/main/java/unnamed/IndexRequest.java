/*
 * An immutable value handed to the app index, with every part fixed by the constructor. The
 * documents, ids, namespace, options and calling package are untyped, so the receiver casts them
 * according to the operation.
 */
package unnamed;

/**
 * A request to the app index: the operation (6 removes documents of the given types), the
 * documents or ids it acts on and its options.
 */
public class IndexRequest {
    public final int operation;
    public final Object documents;
    public final Object ids;
    public final String[] schemaTypes;
    public final Object namespace;
    public final Object options;
    public final Object callingPackage;

    /**
     * No argument is checked; nulls are stored as given.
     */
    public IndexRequest(int operation, Object documents, Object ids, String[] schemaTypes, Object namespace,
            Object options, Object callingPackage) {
        this.operation = operation;
        this.documents = documents;
        this.ids = ids;
        this.schemaTypes = schemaTypes;
        this.namespace = namespace;
        this.options = options;
        this.callingPackage = callingPackage;
    }
}
