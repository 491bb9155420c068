/*
 * create returns a Callable that captures the context. Nothing is read until call runs; at that
 * point the contacts come from PopulousContacts.readAll.
 */
package unnamed;

import android.content.Context;
import java.util.List;
import java.util.concurrent.Callable;

/** Makes the source of the device's contacts (read from the contacts provider, see {@link PopulousContacts}). */
public final class ContactsSourceFactory {
    private final Context context;

    public ContactsSourceFactory(Context context) {
        this.context = context;
    }

    public Callable<List<PopulousPerson>> create() {
        return () -> PopulousContacts.readAll(context);
    }
}
