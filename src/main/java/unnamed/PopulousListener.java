package unnamed;

import android.content.Context;

/** The base of the Populous (people suggestions) plugin: creates its component and holds the client id table. */
public abstract class PopulousListener {
    public static ClientIdTable CLIENT_ID_TABLE;
    public abstract PopulousComponent createComponent(Context context);
}
