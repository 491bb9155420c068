package unnamed;

import android.database.Cursor;

/** Column indexes by name; a missing column throws IllegalArgumentException. */
public final class CursorHelper {
    private CursorHelper() {}

    public static int columnIndex(Cursor cursor, String column) {
        return cursor.getColumnIndexOrThrow(column);
    }
}
