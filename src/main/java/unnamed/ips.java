package unnamed;

import io.flutter.plugin.common.MethodChannel.Result;

/** Helper of the app runtime. */
public final class ips {
    final Result p0;
    final int p1;
    public static Object a;

    public ips(Result arg0, int arg1) {
        this.p0 = arg0;
        this.p1 = arg1;
    }
}
