/*
 * Keeps the application context and a ClientRegistry used as the id function. Both are stored in
 * final fields without null checks.
 */
package unnamed;

import android.content.Context;

/** The messenger part of the Populous component: the app context and its (optional) id function. */
public final class MessengerFactory {
    final Context context;
    final ClientRegistry idFunction;

    public MessengerFactory(Context context, ClientRegistry idFunction) {
        this.context = context;
        this.idFunction = idFunction;
    }
}
