package unnamed;

import android.util.Size;

/** Helper of the app runtime. */
public final class aas {
    public Size b;
}
