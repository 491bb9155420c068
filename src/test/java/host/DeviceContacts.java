/*
 * Serves contact data rows to Robolectric from a static list. hold parses "name,number[,email]"
 * entries into rows and registers this class as the provider for the contacts authority. query
 * then returns every row projected onto the caller's columns, ignoring the URI, selection,
 * arguments and sort order. The write methods change nothing. ROWS is static, so each call of hold
 * replaces the rows left by an earlier test.
 */
package host;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.Robolectric;

/**
 * The device's contacts provider, which Robolectric lacks: the data rows of the contacts that
 * {@link #hold} gives, a mobile number and an email row each (README: -Dcontacts).
 */
public final class DeviceContacts extends ContentProvider {
  /**
   * Gives the position of each column inside a row array; the rows built in hold follow this
   * order.
   */
  private static final List<String> COLUMNS = Arrays.asList(
      ContactsContract.Data.CONTACT_ID, ContactsContract.Data.MIMETYPE,
      ContactsContract.Data.DISPLAY_NAME_PRIMARY, ContactsContract.Data.DATA1,
      ContactsContract.Data.DATA2, ContactsContract.Data.DATA3, ContactsContract.Data.PHOTO_URI);
  /**
   * Holds one row per phone number and one per email address, so a contact can take up to two
   * rows.
   */
  private static final List<Object[]> ROWS = new ArrayList<>();

  /** The device holds these contacts, each "name,number[,email]" (number or email may be empty). */
  public static void hold(String... contacts) {
    // Cleared first, so only the contacts given in this call remain.
    ROWS.clear();
    for (int i = 0; i < contacts.length; i++) {
      // A limit of -1 keeps trailing empty strings: "a,123," splits into "a", "123" and "". Each
      // entry needs at least one comma, because parts[1] is always read.
      String[] parts = contacts[i].split(",", -1);
      if (!parts[1].isEmpty()) {
        // The contact id is the entry's position counted from 1; the number row is typed as
        // mobile, and the other two data columns stay null.
        ROWS.add(new Object[] {i + 1L, Phone.CONTENT_ITEM_TYPE, parts[0], parts[1], Phone.TYPE_MOBILE, null, null});
      }
      if (parts.length > 2 && !parts[2].isEmpty()) {
        ROWS.add(new Object[] {i + 1L, Email.CONTENT_ITEM_TYPE, parts[0], parts[2], null, null, null});
      }
    }
    // Registration happens after the rows are filled; query reads ROWS on every call anyway.
    Robolectric.setupContentProvider(DeviceContacts.class, ContactsContract.AUTHORITY);
  }

  @Override
  public boolean onCreate() {
    return true;
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
    // The cursor's columns are exactly the projection. The projection must not be null and must
    // name only columns in COLUMNS, because indexOf returns -1 for any other name and that index
    // then throws.
    MatrixCursor cursor = new MatrixCursor(projection);
    for (Object[] row : ROWS) {
      Object[] out = new Object[projection.length];
      for (int i = 0; i < projection.length; i++) {
        out[i] = row[COLUMNS.indexOf(projection[i])];
      }
      cursor.addRow(out);
    }
    return cursor;
  }

  @Override
  public String getType(Uri uri) {
    return null;
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    return null;
  }

  @Override
  public int delete(Uri uri, String selection, String[] args) {
    return 0;
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] args) {
    return 0;
  }
}
