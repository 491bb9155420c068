package unnamed;

import io.flutter.plugin.common.MethodChannel.Result;
import java.util.Map;

/** State and operations used by CustomTabsPlugin. */
public final class CustomTabsServiceConnection {
    final CustomTabsHelper p0;
    final String p1;
    final Map p2;
    final Result p3;
    public Object context;

    public CustomTabsServiceConnection(CustomTabsHelper arg0, String arg1, Map arg2, Result arg3) {
        this.p0 = arg0;
        this.p1 = arg1;
        this.p2 = arg2;
        this.p3 = arg3;
    }
}
