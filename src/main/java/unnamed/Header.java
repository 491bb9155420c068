/*
 * Plain mutable fields with no constructor; unset strings stay null and the timestamp stays 0.
 */
package unnamed;

/**
 * The header of a message: for an app-index {@link Document}, the namespace it belongs to, its
 * URI and schema type and the time it was created.
 */
public final class Header {
    public String namespace;
    public String uri;
    public String schemaType;
    public long creationTimestampMillis;
}
