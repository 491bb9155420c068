/*
 * Pairs a Context, stored as given, with a shared static array holding one default account type.
 */
package unnamed;

import android.content.Context;

/** Context for Google account lookups, with the account types looked up by default. */
public final class StringArrayHolder {
    /** Account types read by default. */
    public static final String[] DEFAULT_KEYS = {"com.google"};

    public final Context context;

    public StringArrayHolder(Context context) {
        this.context = context;
    }
}
