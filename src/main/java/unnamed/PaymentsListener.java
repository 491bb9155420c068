package unnamed;

import io.flutter.plugin.common.MethodChannel.Result;

/** Handles payments errors and logs them. */
public class PaymentsListener {
    public static final PaymentsListener LOGGER = new PaymentsListener();
    public Object handleError(Result result, Exception exception) {
        return null;
    }

    public Object begin() {
        return null;
    }
}
