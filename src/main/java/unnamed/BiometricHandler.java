/*
 * Adapts a Flutter message channel to MessageDispatcher. The constructor builds one dispatcher
 * from the API object and a case number. Every incoming message, together with its reply, then
 * goes straight to that dispatcher without being inspected here.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;

/**
 * Handles one channel of the CDCVM biometric host API: 2 isBiometricEnrolled, 3 authenticate.
 * The work is MessageDispatcher's cases of the same numbers (the plugin's enrolment check against
 * the platform's biometric manager, and the biometric prompt coroutine); the reply follows the
 * Pigeon convention: a list with the result, or the error fields.
 */
public final class BiometricHandler implements BasicMessageChannel.MessageHandler<Object> {
    private final MessageDispatcher dispatcher;

    public BiometricHandler(CdcvmBiometricApi api, int caseId) {
        this.dispatcher = new MessageDispatcher(api, caseId);
    }

    @Override
    public void onMessage(Object message, BasicMessageChannel.Reply<Object> reply) {
        dispatcher.onMessage(message, reply);
    }
}
