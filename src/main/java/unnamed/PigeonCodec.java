/*
 * Serializes the biometric result types for the Pigeon channels by adding four type tags to the
 * standard Flutter codec. Enums travel as their code in a Long, and result objects travel as lists
 * of their fields. writeValue and readValueOfType must therefore keep the same tags and the same
 * field order.
 */
package unnamed;

import io.flutter.plugin.common.StandardMessageCodec;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class PigeonCodec extends StandardMessageCodec {
    @Override
    protected final Object readValueOfType(byte type, ByteBuffer buffer) {

        // Tags are read as signed bytes, so 129 written below comes back as -127, 130 as -126, and
        // so on.
        switch (type) {
            case -127: {
                Number t = (Long) readValue(buffer);
                if (t != null) {
                    int code = (int) t.longValue();
                    AuthStatus[] values = AuthStatus.values();
                    // A null code, or a code that matches no constant, reads as null.
                    for (AuthStatus s : values) {
                        if (s.code == code) return s;
                    }
                }
                return null;
            }
            case -126: {
                Number t = (Long) readValue(buffer);
                if (t != null) {
                    int code = (int) t.longValue();
                    AuthenticationType[] values = AuthenticationType.values();
                    for (AuthenticationType a : values) {
                        if (a.code == code) return a;
                    }
                }
                return null;
            }
            case -125: {
                Object value = readValue(buffer);
                List list = value instanceof List ? (List) value : null;
                // List elements are decoded by readValue first, so the enum inside the list
                // arrives already converted.
                if (list != null) return new CdcvmAuthSuccess((AuthenticationType) list.get(0));
                return null;
            }
            case -124: {
                Object value = readValue(buffer);
                List list = value instanceof List ? (List) value : null;
                // Field order is status, then errorMessage, matching the write below.
                if (list != null)
                    return new CdcvmAuthFailure((AuthStatus) list.get(0), (String) list.get(1));
                return null;
            }
            default: return super.readValueOfType(type, buffer);
        }
    }

    @Override
    protected final void writeValue(ByteArrayOutputStream stream, Object value) {

        if (value == null) {
            super.writeValue(stream, null);
            return;
        }
        if (value instanceof AuthStatus) {
            stream.write(129);
            // Calls writeValue again, so the code is written with the standard Long encoding.
            writeValue(stream, Long.valueOf(((AuthStatus) value).code));
        } else if (value instanceof AuthenticationType) {
            stream.write(130);
            writeValue(stream, Long.valueOf(((AuthenticationType) value).code));
        } else if (value instanceof CdcvmAuthSuccess) {
            stream.write(131);
            CdcvmAuthSuccess m = (CdcvmAuthSuccess) value;
            writeValue(stream, ListUtils.singletonList(m.authenticationType));
        } else if (value instanceof CdcvmAuthFailure) {
            stream.write(132);
            CdcvmAuthFailure m = (CdcvmAuthFailure) value;
            // A null errorMessage is written as a null list element.
            writeValue(stream, ListUtils.listOf(m.status, m.errorMessage));
        } else {
            super.writeValue(stream, value);
        }
    }
}
