package unnamed;

import android.content.Context;

/** The populous listener type. */
public abstract class PopulousListener {
    public static ClientIdTable CLIENT_ID_TABLE;
    public abstract PopulousComponent createComponent(Context context);
}
