/*
 * Holds a content resolver and a shared static PROJECTION instance. It offers queryContacts and
 * toContacts, both of which return raw lists.
 */
package unnamed;

import android.database.Cursor;
import java.util.List;

/** State and operations used by ContactsLoadTask. */
public final class ContactsProvider {
    public Object contentResolver;
    public static final ContactsProvider PROJECTION = new ContactsProvider();

    public List queryContacts(String arg0, String arg1, boolean arg2, List arg3) {
        return null;
    }

    public List toContacts(Cursor arg0, boolean arg1) {
        return null;
    }
}
