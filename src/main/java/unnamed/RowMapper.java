/*
 * Called with a cursor to produce one value from its row.
 */
package unnamed;

import android.database.Cursor;

/** Turns one database row into a value. */
public interface RowMapper {
    Object invoke(Cursor cursor);
}
