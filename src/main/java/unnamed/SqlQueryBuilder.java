package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Query/scorer registry built over a query input (a store or config wrapper): keeps the input in
 * {@link #supplier} and per-type entries in {@link #entries}; fields are looked up by type and
 * value.
 */
public class SqlQueryBuilder {
    public final Object supplier;
    public Object entries;
    private final Map<String, ScorerEntry> fieldEntries = new HashMap<>();

    public SqlQueryBuilder() {
        this(null);
    }

    public SqlQueryBuilder(Object supplier) {
        this.supplier = supplier;
    }

    /** The scorer entry of the field of {@code fieldType} with {@code value}, or null. */
    public ScorerEntry findField(Object fieldType, String value) {
        return fieldEntries.get(fieldType + "\u0000" + value);
    }
}
