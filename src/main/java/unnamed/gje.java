package unnamed;

import android.content.Context;

/** Helper of the app runtime. */
public final class gje {
    final DroidGuardPlugin p0;
    final Context p1;
    final int p2;
    final Object p3;

    public gje(DroidGuardPlugin arg0, Context arg1, int arg2, Object arg3) {
        this.p0 = arg0;
        this.p1 = arg1;
        this.p2 = arg2;
        this.p3 = arg3;
    }
}
