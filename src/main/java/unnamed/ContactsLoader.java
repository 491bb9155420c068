package unnamed;

import android.content.Context;
import java.util.concurrent.Executor;

/** Loads device contacts in a context, on an executor. */
public final class ContactsLoader {
    public final Context context;
    public final Executor executor;

    public ContactsLoader(Context context, Executor executor) {
        this.context = context;
        this.executor = executor;
    }
}
