/*
 * Typed getters that look up the column by name on every call and read it from the cursor's
 * current row.
 */
package unnamed;

import android.database.Cursor;

/** Cursor values by column name; a missing column throws IllegalArgumentException. */
public final class CursorUtils {
    private CursorUtils() {}

    public static String getString(Cursor cursor, String column) {
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }

    public static long getLong(Cursor cursor, String column) {
        return cursor.getLong(cursor.getColumnIndexOrThrow(column));
    }

    public static int getInt(Cursor cursor, String column) {
        return cursor.getInt(cursor.getColumnIndexOrThrow(column));
    }

    public static int readInt(Cursor cursor, String column) {
        // Behaves the same as getInt.
        return getInt(cursor, column);
    }

    /** A nonzero int is true. */
    public static boolean getBoolean(Cursor cursor, String column) {
        // 2 or -1 read as true; only 0 reads as false.
        return getInt(cursor, column) != 0;
    }

    /** Whether the column holds null or an empty string. */
    public static boolean isEmpty(Cursor cursor, String column) {
        String value = getString(cursor, column);
        // A string of spaces is not empty.
        return value == null || value.isEmpty();
    }
}
