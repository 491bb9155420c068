/*
 * Value key made of a required scheme and host and an optional path prefix, with equals and
 * hashCode agreeing so the intent handlers can look a URI up in a set of these keys.
 */
package unnamed;

final class SchemaHost {

    private final String schema;
    private final String host;
    private final String pathPrefix;

    public SchemaHost(String schema, String host, String pathPrefix) {
        if (schema == null) {
            throw new NullPointerException("Null schema");
        }
        this.schema = schema;
        if (host == null) {
            throw new NullPointerException("Null host");
        }
        this.host = host;
        // A null pathPrefix is allowed and only equals another null one.
        this.pathPrefix = pathPrefix;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (object instanceof SchemaHost) {
            SchemaHost schemaHost = (SchemaHost) object;
            
            // Despite its name, pathPrefix compares by whole-string equality:
            // ("gpay","card","/pay") does not equal ("gpay","card","/pay/x").
            if (schema.equals(schemaHost.schema) && host.equals(schemaHost.host)) {
                String pathPrefix = this.pathPrefix;
                String schemaPathPrefix = schemaHost.pathPrefix;
                if (pathPrefix == null) {
                    return schemaPathPrefix == null;
                } else {
                    return pathPrefix.equals(schemaPathPrefix);
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the three hashes with the multiplier 1000003, using 0 for a null prefix, so equal
        // keys hash alike.
        int hash = (schema.hashCode() ^ 1000003) * 1000003 ^ host.hashCode();
        String pathPrefix = this.pathPrefix;
        return (pathPrefix == null ? 0 : pathPrefix.hashCode()) ^ (hash * 1000003);
    }

    @Override
    public final String toString() {
        return "SchemaHost{schema=" + schema + ", host=" + host + ", pathPrefix=" + pathPrefix + "}";
    }

    /**
     * The no-argument constructor throws NullPointerException on every call, so instances come
     * from the three-argument one.
     */
    public SchemaHost() {
        throw null;
    }
}
