/*
 * Built only through of, which stores four column-to-name pairs in an EnumMap that get reads
 * directly.
 */
package unnamed;

import java.util.EnumMap;

/** Maps each SMS column to the column name of the SMS content provider. */
public class ColumnNameMap {
    private final EnumMap<SmsColumn, String> names = new EnumMap<>(SmsColumn.class);

    private ColumnNameMap() {
    }

    public static ColumnNameMap of(SmsColumn k1, String v1, SmsColumn k2, String v2, SmsColumn k3, String v3,
            SmsColumn k4, String v4) {
        ColumnNameMap map = new ColumnNameMap();
        // A repeated column overwrites the earlier pair, so a duplicate key leaves fewer than four
        // entries.
        map.names.put(k1, v1);
        map.names.put(k2, v2);
        map.names.put(k3, v3);
        map.names.put(k4, v4);
        return map;
    }

    /** The provider column name, or null for a column the provider does not have. */
    public String get(SmsColumn column) {
        return names.get(column);
    }
}
