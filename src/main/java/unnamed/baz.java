package unnamed;

import android.content.Context;
import android.content.Intent;

/** Helper of the app runtime. */
public final class baz {
    public static baz a(Context arg0) {
        return null;
    }

    public void b(Intent arg0) {
    }
}
