/*
 * Cursor helpers: column lookup by name, decoding stored messages (a single one, or a list wrapped
 * in an ActionList), and splitting a large IN selection into several queries that stay under
 * SQLite's argument limit.
 */
package unnamed;

import android.database.Cursor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Reads columns of a cursor by name (a missing column throws IllegalArgumentException) and builds IN queries. */
public final class CursorHelper {
    /** SQLite binds at most 999 arguments in one statement; IN lists are cut below that. */
    private static final int MAX_ARGUMENTS = 900;

    private CursorHelper() {}

    public static int columnIndex(Cursor cursor, String column) {
        return cursor.getColumnIndexOrThrow(column);
    }

    /** The message stored encoded in {@code column}, or null when the column is empty. */
    public static kvu readProto(Cursor cursor, kvu defaultInstance, String column) {
        // A missing column throws IllegalArgumentException before any read.
        byte[] bytes = cursor.getBlob(columnIndex(cursor, column));
        if (bytes == null) {
            return null;
        }
        try {
            // The whole blob is parsed from offset 0 to its end.
            return kvu.p(defaultInstance, bytes, 0, bytes.length, qke.a);
        } catch (qlf e) {
            // The parse error is dropped, so callers see only a bare CursorException.
            throw new CursorException();
        }
    }

    /**
     * The messages stored in {@code column} as an {@link ActionList}: each element's value holds
     * one encoded message of {@code elementDefault}'s type. An empty column has none.
     */
    public static List readProtoList(Cursor cursor, kvu elementDefault, String column) {
        // The column holds one encoded ActionList; each element's value holds one encoded message.
        ActionList list = (ActionList) readProto(cursor, ActionList.DEFAULT_INSTANCE, column);
        List messages = new ArrayList();
        if (list == null) {
            return messages;
        }
        for (Object element : list.actions) {
            Object value = ((PayloadProto) element).value;
            // A value that is not a kuw is parsed from zero bytes instead of failing.
            byte[] bytes = value instanceof kuw ? ((kuw) value).z() : new byte[0];
            try {
                messages.add(kvu.p(elementDefault, bytes, 0, bytes.length, qke.a));
            } catch (qlf e) {
                // One bad element fails the whole read; no partial list is returned.
                throw new CursorException();
            }
        }
        return messages;
    }

    /**
     * Selections "column IN (?, ...)" over {@code values}, as many as the argument limit needs,
     * each ANDed with {@code base} when one is given; the values are bound as arguments.
     */
    public static AidList inQueries(SqlQuery base, String column, String[] values) {
        List<SqlQuery> queries = new ArrayList<>();
        // Values are cut into chunks of 900: 2,000 values give three queries with 900, 900 and 200
        // placeholders. Empty values give no query at all. The limit of 900 leaves room for base's
        // own arguments: with up to 99 of them, a statement stays within 999.
        for (int start = 0; start < values.length; start += MAX_ARGUMENTS) {
            String[] chunk = Arrays.copyOfRange(values, start, Math.min(values.length, start + MAX_ARGUMENTS));
            SqlQueryBuilder builder = new SqlQueryBuilder();
            if (base != null) {
                // The base selection is wrapped in parentheses so an OR inside it cannot bind to
                // the IN. Its arguments come first, matching the order of the ? marks.
                builder.appendWithArgs("(" + base.selection + ") AND ", (Object[]) base.selectionArgs());
            }
            StringBuilder marks = new StringBuilder();
            for (int i = 0; i < chunk.length; i++) {
                // Builds one mark per value: 3 values give "?, ?, ?".
                marks.append(i == 0 ? "?" : ", ?");
            }
            // The column name is inserted as text; only the values are bound as arguments.
            builder.append(column);
            builder.appendWithArgs(" IN (" + marks + ")", (Object[]) chunk);
            queries.add(builder.build());
        }
        return AidList.of(queries.toArray());
    }
}
