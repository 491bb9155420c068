package unnamed;

import android.content.Context;

/** State and operations used by IcingGmsCorePlugin. */
public final class SearchQueryClientImpl {
    final Context p0;
    final ClientConfig p1;

    public SearchQueryClientImpl(Context arg0, ClientConfig arg1) {
        this.p0 = arg0;
        this.p1 = arg1;
    }
}
