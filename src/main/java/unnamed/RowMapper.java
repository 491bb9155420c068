package unnamed;

import android.database.Cursor;

/** The row mapper contract. */
public interface RowMapper {
    Object invoke(Cursor cursor);
}
