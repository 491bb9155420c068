/*
 * Host card emulation service that answers NFC command APDUs for UPI. processCommandApdu sorts
 * each command into a select-AID check, a URI handoff to the app, a LiteX message type 4 answered
 * at once, or a message forwarded to LiteXController whose reply comes later. Anything the app
 * must see, URIs and error codes, is put in a Bundle tagged with a fresh UUID and handed to the
 * application if it implements BundleListener. Deactivation and destruction reset LiteXController.
 */
package com.google.nbu.paisa.flutter.plugins.upiovernfc;

import android.app.Application;
import android.net.Uri;
import android.nfc.cardemulation.HostApduService;
import android.os.Bundle;

import java.util.Arrays;
import java.util.UUID;

import unnamed.ActivityContextProvider;
import unnamed.AidConstants;
import unnamed.ApduUtil;
import unnamed.BundleListener;
import unnamed.LiteXApduBuilder;
import unnamed.LiteXController;
import unnamed.LiteXMessageSender;
import unnamed.LiteXResponseException;
import unnamed.LogRecord;
import unnamed.Logger2;
import unnamed.NfcErrorCodes;
import unnamed.RpcHelper;

public final class UpiOverNfcService extends HostApduService {
    public static final Logger2 logger = Logger2.forClass("com/google/nbu/paisa/flutter/plugins/upiovernfc/UpiOverNfcService");
    public byte[] lastCommand;

    private final void dispatchToActivity(Bundle data) {
        // A new random UUID per bundle gives each dispatch a distinct id even when two bundles
        // carry the same data.
        data.putString("upi_nfc_intent_key_uuid", UUID.randomUUID().toString());
        Application app = getApplication();
        BundleListener listener = null;
        if (app instanceof BundleListener) {
            listener = (BundleListener) app;
        }
        // Without a BundleListener application the data is logged and dropped, yet callers still
        // return their response bytes to the reader.
        if (listener == null) {
            ((LogRecord) ((LogRecord) logger.atWarning()).withLogSite("com/google/nbu/paisa/flutter/plugins/upiovernfc/UpiOverNfcService", "startActivity", 145, "UpiOverNfcService.java")).log("UpiOverNfc plugin is not initialized, stop processing command.");
            return;
        }
        listener.accept(data);
    }

    private final void respondWithError(NfcErrorCodes error) {
        Bundle extras = new Bundle();
        // The same error code is reported to the app here and also returned as APDU bytes by each
        // caller.
        extras.putInt("upi_nfc_intent_key_error", error.code);
        dispatchToActivity(extras);
    }

    @Override
    public final void onDeactivated(int reason) {
        LiteXController.deactivate();
    }

    @Override
    public final void onDestroy() {
        // Clears the listener that processCommandApdu installs with this service, so the
        // controller no longer holds it after destruction.
        LiteXController.setListener(null);
    }

    @Override
    public final byte[] processCommandApdu(byte[] apdu, Bundle extras) {
        // Local variable that shadows the field of the same name; it holds the extracted AID and
        // stays null if extraction yields nothing.
        byte[] lastCommand = null;
        try {
            if (ApduUtil.isSelectAidCommand(apdu)) {
                if (!ApduUtil.isSelectAidCommand(apdu)) {
                    ((LogRecord) ((LogRecord) ApduUtil.logger.atWarning()).withLogSite("com/google/nbu/paisa/flutter/plugins/upiovernfc/ApduUtil", "extractAid", 88, "ApduUtil.java")).log("This is not an select AID command!");
                } else {
                    byte[] command = ApduUtil.extractAid(apdu);
                    lastCommand = command;
                }
                // A null AID reports INVALID_DATA both to the app and to the reader.
                if (lastCommand == null) {
                    NfcErrorCodes errorCode = NfcErrorCodes.INVALID_DATA;
                    respondWithError(errorCode);
                    return errorCode.toBytes();
                } else if (Arrays.equals(lastCommand, AidConstants.PRIMARY.aid) || Arrays.equals(lastCommand, AidConstants.SECONDARY.aid) || (LiteXController.isExtendedAidEnabled() && Arrays.equals(lastCommand, AidConstants.EXTENDED.aid))) {
                    return NfcErrorCodes.SUCCESS.toBytes();
                } else {
                    ((LogRecord) ((LogRecord) logger.atWarning()).withLogSite("com/google/nbu/paisa/flutter/plugins/upiovernfc/UpiOverNfcService", "processCommandApdu", 45, "UpiOverNfcService.java")).log("AID does not match.");
                    NfcErrorCodes mismatchError = NfcErrorCodes.AID_MISMATCH;
                    respondWithError(mismatchError);
                    return mismatchError.toBytes();
                }
            } else if (ApduUtil.isUriCommand(apdu)) {
                Uri uri = ApduUtil.extractUri(apdu);
                if (uri == null) {
                    NfcErrorCodes errorCode = NfcErrorCodes.INVALID_DATA;
                    respondWithError(errorCode);
                    return errorCode.toBytes();
                }
                String uriString = uri.toString();
                Bundle data = new Bundle();
                data.putString("upi_nfc_intent_key_uri", uriString);
                // The reader gets SUCCESS here even when dispatchToActivity drops the URI for lack
                // of a listener.
                dispatchToActivity(data);
                return NfcErrorCodes.SUCCESS.toBytes();
            }
            // Any other command must be a message of a supported type
            boolean supported;
            try {
                byte masterController = LiteXApduBuilder.parse(apdu).messageType;
                // Only message types 1, 4 and 6 pass; a parse exception counts as unsupported, so
                // an unparsable command that is neither select-AID nor URI is rejected.
                supported = masterController == 4 || masterController == 1 || masterController == 6;
            } catch (Exception e3) {
                supported = false;
            }
            if (!supported) {
                NfcErrorCodes rejectError = NfcErrorCodes.UNSUPPORTED_COMMAND;
                respondWithError(rejectError);
                return rejectError.toBytes();
            }
            byte masterController2;
            try {
                masterController2 = LiteXApduBuilder.parse(apdu).messageType;
            } catch (Exception e4) {
                // Unparsable messages are forwarded as they are
                masterController2 = 0;
            }
            // Installs a LiteXMessageSender bound to this service, sets controller state 2 and
            // replies at once with an empty-payload type 5 message echoing the request's message
            // id.
            if (masterController2 == 4 || masterController2 == 5) {
                LiteXController.setListener(new LiteXMessageSender(this, 0));
                LiteXController.setState(2);
                LiteXApduBuilder builder = LiteXApduBuilder.parse(apdu);
                return LiteXApduBuilder.create(new byte[0], builder.messageId, (byte) 5).toBytes();
            }
            // The response is sent later by the listener
            this.lastCommand = apdu;
            // The unwrapped APDU goes to the controller; returning null is the HostApduService
            // convention for a deferred reply.
            LiteXController.send(RpcHelper.unwrapResponse(apdu));
            return null;
        } catch (RuntimeException e) {
            // Any RuntimeException from the branches above, parsing included, is logged, reported
            // to the app as UNKNOWN_ERROR and returned as its bytes.
            ActivityContextProvider.logException(logger.atError(), "Unknown error.", "com/google/nbu/paisa/flutter/plugins/upiovernfc/UpiOverNfcService", "processCommandApdu", 'Q', "UpiOverNfcService.java", e);
            NfcErrorCodes unknownError = NfcErrorCodes.UNKNOWN_ERROR;
            respondWithError(unknownError);
            return unknownError.toBytes();
        } catch (LiteXResponseException e2) {
            ActivityContextProvider.logException(logger.atError(), "ART message contains an error.", "com/google/nbu/paisa/flutter/plugins/upiovernfc/UpiOverNfcService", "processCommandApdu", 'U', "UpiOverNfcService.java", e2);
            // Unlike the other error paths, a LiteXResponseException returns INVALID_DATA to the
            // reader only and is not dispatched to the app.
            return NfcErrorCodes.INVALID_DATA.toBytes();
        }
    }
}
