package unnamed;

import io.flutter.plugin.common.MethodChannel.Result;

/** State and operations used by ExecutorResult. */
public final class SuccessTask {
    final Result p0;
    final Object p1;
    final int p2;

    public SuccessTask(Result arg0, Object arg1, int arg2) {
        this.p0 = arg0;
        this.p1 = arg1;
        this.p2 = arg2;
    }
}
