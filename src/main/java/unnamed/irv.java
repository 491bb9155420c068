package unnamed;

import android.content.Context;

/** Helper of the app runtime. */
public final class irv {
    final Context p0;
    final byte[] p1;

    public irv(Context arg0, byte[] arg1) {
        this.p0 = arg0;
        this.p1 = arg1;
    }
}
