package unnamed;

import io.flutter.plugin.common.MethodChannel.Result;

/** Helper of the app runtime. */
public final class quw {
    final Result p0;
    final int p1;

    public quw(Result arg0, int arg1) {
        this.p0 = arg0;
        this.p1 = arg1;
    }
}
