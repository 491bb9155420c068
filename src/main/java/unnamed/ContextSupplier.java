package unnamed;

import android.content.Context;

/** State and operations used by DefaultHatsPlugin. */
public final class ContextSupplier {
    final Context p0;
    final int p1;

    public ContextSupplier(Context arg0, int arg1) {
        this.p0 = arg0;
        this.p1 = arg1;
    }
}
