/*
 * Extends StandardMessageCodec for the init channel, adding TouchAction, InitParams and
 * TapEventParams. writeValue marks each with tag 129, 130 or 131 and writes it as its enum code or
 * as a list of fields. readValueOfType sees those tags as the signed bytes -127, -126 and -125 and
 * rebuilds each object by list position. Other values use the standard encoding.
 */
package unnamed;

import io.flutter.plugin.common.StandardMessageCodec;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class InitParamsMessageCodec extends StandardMessageCodec {
  /**
   * Single shared instance; the codec holds no state between calls.
   */
  public static final InitParamsMessageCodec INSTANCE = new InitParamsMessageCodec();

  @Override
  protected final Object readValueOfType(byte type, ByteBuffer byteBuffer) {
        switch (type) {
            case -127:
                Object readValue = readValue(byteBuffer);
                // The code is used as an index into values(), so TOUCH_UP written as 1 returns as
                // values()[1]; each code matches its constant's declaration order.
                return readValue == null ? null : TouchAction.values()[((Long) readValue).intValue()];
            case -126:
                ArrayList arrayList = (ArrayList) readValue(byteBuffer);
                InitParams initParams = new InitParams(0);
                String str = (String) arrayList.get(0);
                if (str == null) {
                    throw new IllegalStateException("Nonnull field \"hostVersion\" is null.");
                }
                initParams.hostVersion = str;
                // Only hostVersion is required; these three fields stay null if the sender sent
                // null.
                initParams.requestedVersion = (Long) arrayList.get(1);
                initParams.forceInitializeWithStaticProgram = (Boolean) arrayList.get(2);
                initParams.logSampleRate = (Double) arrayList.get(3);
                return initParams;
            case -125:
                ArrayList arrayList2 = (ArrayList) readValue(byteBuffer);
                TapEventParams tapEventParams = new TapEventParams(0);
                // Element 0 was already turned into a TouchAction by the -127 case during the
                // recursive read.
                TouchAction actionType = (TouchAction) arrayList2.get(0);
                if (actionType == null) {
                    throw new IllegalStateException("Nonnull field \"actionType\" is null.");
                }
                tapEventParams.actionType = actionType;
                Double xCoordinate = (Double) arrayList2.get(1);
                if (xCoordinate == null) {
                    throw new IllegalStateException("Nonnull field \"xCoordinate\" is null.");
                }
                tapEventParams.xCoordinate = xCoordinate;
                Double yCoordinate = (Double) arrayList2.get(2);
                if (yCoordinate == null) {
                    throw new IllegalStateException("Nonnull field \"yCoordinate\" is null.");
                }
                tapEventParams.yCoordinate = yCoordinate;
                Double pressure = (Double) arrayList2.get(3);
                if (pressure == null) {
                    throw new IllegalStateException("Nonnull field \"pressure\" is null.");
                }
                tapEventParams.pressure = pressure;
                Double size = (Double) arrayList2.get(4);
                if (size == null) {
                    throw new IllegalStateException("Nonnull field \"size\" is null.");
                }
                tapEventParams.size = size;
                return tapEventParams;
            // Unknown tags go to the standard codec, which is also what decodes the lists read
            // above.
            default:
                return super.readValueOfType(type, byteBuffer);
        }
    }

    @Override
    protected final void writeValue(ByteArrayOutputStream byteArrayOutputStream, Object obj) {
        if (obj instanceof TouchAction) {
            byteArrayOutputStream.write(129);
            // Only the integer code follows the tag; reading maps it back by ordinal.
            writeValue(byteArrayOutputStream, obj == null ? null : ((TouchAction) obj).code);
        } else if (obj instanceof InitParams) {
            byteArrayOutputStream.write(130);
            InitParams initParams = (InitParams) obj;
            // The order must match the reader: hostVersion, requestedVersion,
            // forceInitializeWithStaticProgram and logSampleRate at indexes 0 to 3.
            ArrayList arrayList = new ArrayList(4);
            arrayList.add(initParams.hostVersion);
            arrayList.add(initParams.requestedVersion);
            arrayList.add(initParams.forceInitializeWithStaticProgram);
            arrayList.add(initParams.logSampleRate);
            writeValue(byteArrayOutputStream, arrayList);
        } else if (!(obj instanceof TapEventParams)) {
            super.writeValue(byteArrayOutputStream, obj);
        } else {
            byteArrayOutputStream.write(131);
            TapEventParams tapEventParams = (TapEventParams) obj;
            // Five elements, read back at indexes 0 to 4 in this order.
            ArrayList arrayList2 = new ArrayList(5);
            // actionType goes back through this method and gets its own 129 tag inside the list.
            arrayList2.add(tapEventParams.actionType);
            arrayList2.add(tapEventParams.xCoordinate);
            arrayList2.add(tapEventParams.yCoordinate);
            arrayList2.add(tapEventParams.pressure);
            arrayList2.add(tapEventParams.size);
            writeValue(byteArrayOutputStream, arrayList2);
        }
    }

  public InitParamsMessageCodec() {
  }
}
