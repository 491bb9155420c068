package unnamed;

import io.flutter.plugin.common.MethodChannel.Result;

/** The payments listener type. */
public class PaymentsListener {
    public static final PaymentsListener LOGGER = new PaymentsListener();
    public Object handleError(Result result, Exception exception) {
        return null;
    }
}
