/*
 * Represents a document whose convertTo returns the object itself for a class it already is and
 * throws ProtoException for any other.
 */
package unnamed;

import java.util.List;

/** An AppSearch document: its schema type, property names and nested property documents. */
public final class GenericDocumentData {
    public List getSchemaType() {
        return null;
    }

    public Object getPropertyNames() {
        return null;
    }

    public GenericDocumentData getPropertyDocument(String arg0) {
        return null;
    }

    /**
     * This document as an instance of {@code type}: the document itself when it is one; any other
     * type fails with {@link ProtoException}.
     */
    public Object convertTo(Class arg0, MappingContext arg1) throws ProtoException {
        // Example: GenericDocumentData.class or Object.class returns this, while String.class
        // throws with "Document cannot be converted to java.lang.String"; the MappingContext is
        // not consulted.
        if (!arg0.isInstance(this)) {
            throw new ProtoException("Document cannot be converted to " + arg0.getName());
        }
        return this;
    }

    public Object getKeys() {
        return null;
    }

    public GenericDocumentData getProperty(String arg0) {
        return null;
    }
}
