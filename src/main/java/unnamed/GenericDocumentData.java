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

    public void convertTo(Class arg0, MappingContext arg1) {
    }

    public Object getKeys() {
        return null;
    }

    public GenericDocumentData getProperty(String arg0) {
        return null;
    }
}
