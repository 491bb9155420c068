/*
 * Turns a scanner error code and message into a BarhopperErrorEvent and hands it, wrapped in a
 * FutureCallback2, to the background executor obtained for the stored Context.
 */
package unnamed;

import android.content.Context;

public final class GpayBarhopperErrorLogger {

    public static final Logger2 logger = Logger2.getLogger("com/google/nbu/paisa/flutter/gpay/app/scanner/GpayBarhopperModuleErrorLogger");

    private final Context context;

    public GpayBarhopperErrorLogger(Context context) {
        this.context = context;
    }

    public final void logError(int errorCode, String errorMessage) {
        EventMessageBuilder builder = BarhopperErrorEvent.defaultInstance.newBuilder();
        int outcomeCode;
        // Only errorCode 1 maps to outcome 3; every other code, including 0 and negatives, maps to
        // 4. Example: logError(2, msg) gives 4.
        switch (errorCode - 1) {
            case 0:
                outcomeCode = 3;
                break;
            default:
                outcomeCode = 4;
                break;
        }
        // The builder must be made mutable before each direct write to its instance.
        builder.ensureMutable();
        BarhopperErrorEvent eventMessage = (BarhopperErrorEvent) builder.instance;
        eventMessage.errorKind = ProtoUtils2.decodeModeB(outcomeCode);
        // Bit 1 of setFields marks errorKind as present; bit 2, set below, marks errorMessage.
        eventMessage.setFields = eventMessage.setFields | 1;
        builder.ensureMutable();
        BarhopperErrorEvent eventMessageFinal = (BarhopperErrorEvent) builder.instance;
        eventMessageFinal.setFields = eventMessageFinal.setFields | 2;
        eventMessageFinal.errorMessage = errorMessage;
        BarhopperErrorEvent finalEvent = (BarhopperErrorEvent) builder.build();
        Context finalCtx = this.context;
        BackgroundExecutors.forContext(finalCtx).execute(new FutureCallback2(finalCtx, finalEvent, 10, null));
    }
}
