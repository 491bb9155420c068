/*
 * Passes every argument straight to IndexRequest, casting schema types to a String array on the
 * way.
 */
package unnamed;

/**
 * An {@link IndexRequest} that removes documents: operation 3 removes the URIs given as ids, 4
 * removes every document of the app and 6 the documents of the given schema types.
 */
public final class RemovalRequest extends IndexRequest {
    public RemovalRequest(int operation, Object documents, String[] ids, Object schemaTypes, Object namespace, Object options, Object callingPackage) {
        // Throws ClassCastException when schemaTypes is non-null and not a String array.
        super(operation, documents, ids, (String[]) schemaTypes, namespace, options, callingPackage);
    }

    public RemovalRequest(int operation, Object documents, Object ids, Object schemaTypes, Object namespace, Object options, Object callingPackage) {
        // Same as above but takes ids of any type; which overload runs depends on the static type
        // of the ids argument.
        super(operation, documents, ids, (String[]) schemaTypes, namespace, options, callingPackage);
    }
}
