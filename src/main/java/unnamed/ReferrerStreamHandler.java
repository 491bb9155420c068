package unnamed;

import android.content.Context;

/** State and operations used by GpayInstallPlugin. */
public final class ReferrerStreamHandler {
    final Context p0;

    public ReferrerStreamHandler(Context arg0) {
        this.p0 = arg0;
    }
}
