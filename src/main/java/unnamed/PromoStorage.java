/*
 * The two constructors fill different fields: the one-argument form sets only context, while the
 * two-argument form sets only storageContext and storageDependency, leaving the rest null.
 */
package unnamed;

import android.content.Context;

/** Stores promotions on disk. */
public final class PromoStorage {
    public Context context;
    public Context storageContext;
    public qzz storageDependency;

    public PromoStorage(Context context) {
        this.context = context;
    }

    public PromoStorage(Context storageContext, qzz storageDependency) {
        this.storageContext = storageContext;
        this.storageDependency = storageDependency;
    }
}
