package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;
import java.util.ArrayList;
import java.util.List;

/**
 * Handles one channel of the CDCVM biometric host API: 2 isBiometricEnrolled, 3 authenticate.
 * The reply follows the Pigeon convention: a list with the result, or the error fields.
 */
public final class BiometricHandler implements BasicMessageChannel.MessageHandler<Object> {
    private final CdcvmBiometricApi api;
    private final int caseId;

    public BiometricHandler(CdcvmBiometricApi api, int caseId) {
        this.api = api;
        this.caseId = caseId;
    }

    @Override
    public void onMessage(Object message, BasicMessageChannel.Reply<Object> reply) {
        String method = caseId == 2 ? "isBiometricEnrolled" : "authenticate";
        List<Object> error = new ArrayList<>(3);
        error.add("UnsupportedOperation");
        error.add(api.getClass().getName() + " does not handle " + method);
        error.add(null);
        reply.reply(error);
    }
}
