/*
 * Sends one LiteX message string as an APDU over NFC in one of two roles, chosen by kind. As a
 * reader it sends the message to a tag over IsoDep and passes the decoded reply to
 * LiteXController. In card emulation it answers through UpiOverNfcService, echoing the message id
 * of the service's last command.
 */
package unnamed;

import android.nfc.tech.IsoDep;

import com.google.nbu.paisa.flutter.plugins.upiovernfc.UpiOverNfcService;

import java.io.IOException;

public final class LiteXMessageSender implements LiteXMessageHandler {
  /**
   * Zero selects the card-emulation branch and any other value the reader branch, so owner must
   * then be a UpiOverNfcService or an IsoDepTagController.
   */
  private final int kind;
  public final Object owner;

  public LiteXMessageSender(Object owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public void send(String message) {
    if (this.kind != 0) {
      // Reader side: the owner is a tag controller talking to the tag over IsoDep.
      try {
        IsoDepTagController tagController = (IsoDepTagController) this.owner;
        IsoDep isoDep = tagController.isoDep;
        IsoDepTagController tagController2 = (IsoDepTagController) this.owner;
        // Each reader-side message takes the next value from the controller's shared counter, and
        // that value is built into the APDU with message type 1.
        short sequence = tagController2.sequenceCounter.next();
        byte[] payload = LiteXApduBuilder.build(CardUtil.toBytes(message), sequence, (byte) 1).toBytes();
        byte[] response = isoDep.transceive(payload);
        String responseData = CardUtil.fromBytes(response);
        LiteXController.deliverResponse(responseData);
      } catch (IOException | SecurityException e) {
        // Every reader-side failure is logged and then reported through handleFailure. This
        // includes a ClassCastException from the owner casts, which the RuntimeException catch
        // takes.
        LogCall c = IsoDepTagController.logger.atError();
        Format.logWithCause(c, "NFC connection lost",
            "com/google/nbu/paisa/flutter/plugins/upiovernfc/IsoDepTagController", "sendLiteXMessage", 'C',
            "IsoDepTagController.java", e);
        LiteXController.handleFailure();
      } catch (LiteXResponseException e2) {
        LogCall c2 = IsoDepTagController.logger.atError();
        Format.logWithCause(c2, "Failed to receive LiteX response",
            "com/google/nbu/paisa/flutter/plugins/upiovernfc/IsoDepTagController", "sendLiteXMessage", 'F',
            "IsoDepTagController.java", e2);
        LiteXController.handleFailure();
      } catch (RuntimeException e3) {
        LogCall c3 = IsoDepTagController.logger.atError();
        Format.logWithCause(c3, "Failed to send or receive LiteX message",
            "com/google/nbu/paisa/flutter/plugins/upiovernfc/IsoDepTagController", "sendLiteXMessage", 'I',
            "IsoDepTagController.java", e3);
        LiteXController.handleFailure();
      }
    } else {
      // Card emulation side: the owner is the service answering the reader.
      try {
        UpiOverNfcService upiOverNfcService = (UpiOverNfcService) this.owner;
        // The reply reuses the messageId parsed from the service's last received command and
        // carries message type 2, pairing it with that request.
        LiteXApduBuilder request = LiteXApduBuilder.parse(upiOverNfcService.lastCommand);
        byte[] response3 = LiteXApduBuilder.build(CardUtil.toBytes(message), request.messageId, (byte) 2).toBytes();
        UpiOverNfcService upiOverNfcService2 = (UpiOverNfcService) this.owner;
        upiOverNfcService2.sendResponseApdu(response3);
      } catch (LiteXResponseException e4) {
        // A failed parse or build is only logged: no response APDU is sent and, unlike the reader
        // side, no failure reaches LiteXController.
        LogCall c4 = UpiOverNfcService.logger.atError();
        Format.logWithCause(c4, "Failed to create LiteX response message",
            "com/google/nbu/paisa/flutter/plugins/upiovernfc/UpiOverNfcService", "sendLiteXMessage", '{',
            "UpiOverNfcService.java", e4);
      }
    }
  }
}
