/*
 * Turns a cursor into rows of strings, with at most the configured number of leading columns per
 * row.
 */
package unnamed;

import android.database.Cursor;
import java.util.ArrayList;
import java.util.List;

/** Reads the rows of a cursor into a list, each row as an array of its column values as strings. */
public final class CursorMapper implements Function {
    private final int columns;

    public CursorMapper(int columns) {
        this.columns = columns;
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        List<String[]> rows = new ArrayList<>();
        // A null cursor gives an empty list, not null.
        if (cursor == null) {
            return rows;
        }
        // The column count is capped by what the cursor has: columns 5 on a 3-column cursor reads
        // 3 values per row, and columns 0 gives empty rows.
        int count = Math.min(columns, cursor.getColumnCount());
        // Reading starts from the cursor's current position, so a cursor already moved yields only
        // the rows after it. The cursor is left open here.
        while (cursor.moveToNext()) {
            String[] row = new String[count];
            for (int i = 0; i < count; i++) {
                row[i] = cursor.getString(i);
            }
            rows.add(row);
        }
        return rows;
    }
}
