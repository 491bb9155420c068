/*
 * Sends a text message over NFC as a LiteX frame in one of two ways, picked by the mode given at
 * construction. With mode 0 the target is a UpiOverNfcService, and the message goes back as the
 * response to the command it last received. With any other mode, such as 1, the target is an
 * NfcSession, the message goes out through its IsoDep tag, and the tag's reply goes to
 * UpiOverNfcState.handleResponse.
 */
package unnamed;

import android.nfc.tech.IsoDep;

import com.google.nbu.paisa.flutter.plugins.upiovernfc.UpiOverNfcService;

import java.io.IOException;

public final class IsoDepSender implements LiteXMessageSink {
    private final int mode;
    public final Object target;

    public IsoDepSender(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void sendLiteXMessage(String message) {
        if (mode == 0) {
            UpiOverNfcService host = (UpiOverNfcService) target;
            try {
                // The stored command is parsed only to reuse its sequence number, so the reply,
                // typed with byte 2, matches the command it answers; if parsing fails, the failure
                // is logged and nothing is sent.
                LiteXMessageCodec request = LiteXMessageCodec.fromBytes(host.lastCommand);
                byte[] response = LiteXMessageCodec.encode(PigeonHelpers.buildSuccessJson(message), request.sequence, (byte) 2).toBytes();
                host.sendResponseApdu(response);
            } catch (LiteXException e) {
                LogHelper.logWithCause(UpiOverNfcService.logger.h(), "Failed to create LiteX response message",
                        "com/google/nbu/paisa/flutter/plugins/upiovernfc/UpiOverNfcService", "sendLiteXMessage", 'u',
                        "UpiOverNfcService.java", e);
                return;
            }
        } else {
            try {
                // The cast is inside the try, so a target that is not an NfcSession lands in the
                // RuntimeException handler and resets the state like any other failure.
                NfcSession session = (NfcSession) target;
                IsoDep tag = session.isoDep;
                // Each outgoing request takes a fresh sequence from the session counter and is
                // typed with byte 1, where mode 0 replies use byte 2.
                short seq = session.sequenceCounter.next();
                byte[] request = LiteXMessageCodec.encode(PigeonHelpers.buildSuccessJson(message), seq, (byte) 1).toBytes();
                UpiOverNfcState.handleResponse(PigeonHelpers.decodeResponseJson(tag.transceive(request)));
            } catch (IOException | SecurityException e) {
                LogHelper.logWithCause(NfcSession.logger.h(), "NFC connection lost",
                        "com/google/nbu/paisa/flutter/plugins/upiovernfc/IsoDepTagController", "sendLiteXMessage", 'A',
                        "IsoDepTagController.java", e);
                // Every failure on this path, whether I/O, security, LiteX or runtime, is logged
                // and then clears the shared state.
                UpiOverNfcState.reset();
            } catch (LiteXException e) {
                LogHelper.logWithCause(NfcSession.logger.h(), "Failed to receive LiteX response",
                        "com/google/nbu/paisa/flutter/plugins/upiovernfc/IsoDepTagController", "sendLiteXMessage", 'D',
                        "IsoDepTagController.java", e);
                UpiOverNfcState.reset();
            } catch (RuntimeException e) {
                LogHelper.logWithCause(NfcSession.logger.h(), "Failed to send or receive LiteX message",
                        "com/google/nbu/paisa/flutter/plugins/upiovernfc/IsoDepTagController", "sendLiteXMessage", 'G',
                        "IsoDepTagController.java", e);
                UpiOverNfcState.reset();
            }
        }
    }
}
