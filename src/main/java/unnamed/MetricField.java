/*
 * An immutable pair of name and type; nothing here checks values against the type.
 */
package unnamed;

/** A named dimension of a metric, with the Java type its values have. */
public final class MetricField {
    public final String name;
    public final Class<?> type;

    public MetricField(String name, Class<?> type) {
        this.name = name;
        this.type = type;
    }
}
