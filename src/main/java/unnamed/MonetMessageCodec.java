/*
 * Extends the Flutter standard codec with two custom types: PassOrigin as a tagged integer code,
 * and MonetPass as a tagged list of three strings. Reading and writing use the same tags and field
 * order, so both sides must change together.
 */
package unnamed;

import io.flutter.plugin.common.StandardMessageCodec;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class MonetMessageCodec extends StandardMessageCodec {
    public static final MonetMessageCodec INSTANCE = new MonetMessageCodec();

    protected final Object readValueOfType(byte b, ByteBuffer byteBuffer) {
        PassOrigin passOrigin;
        // Type bytes arrive signed: tag 129 written below reads back as -127, and 130 reads back
        // as -126.
        if (b == -127) {
            Object readValue = readValue(byteBuffer);
            if (readValue == null) {
                passOrigin = null;
            } else {
                // The code is used as an index into values(). This works only while each
                // constant's code equals its ordinal, as 0, 1 and 2 do now.
                passOrigin = PassOrigin.values()[((Number) readValue).intValue()];
            }
            return passOrigin;
        } else if (b != -126) {
            return super.readValueOfType(b, byteBuffer);
        } else {
            ArrayList arrayList = (ArrayList) readValue(byteBuffer);
            MonetPass monetPass = new MonetPass(0);
            // List positions 0, 1 and 2 hold id, issuer and name, matching the write order below;
            // a null entry makes its setter throw.
            monetPass.setPassId((String) arrayList.get(0));
            monetPass.setIssuerName((String) arrayList.get(1));
            monetPass.setPassName((String) arrayList.get(2));
            return monetPass;
        }
    }

    protected final void writeValue(ByteArrayOutputStream byteArrayOutputStream, Object obj) {
        if (obj instanceof PassOrigin) {
            // ByteArrayOutputStream.write keeps only the low 8 bits, so 129 is stored as the byte
            // that reads back as -127.
            byteArrayOutputStream.write(129);
            PassOrigin passOrigin = (PassOrigin) obj;
            writeValue(byteArrayOutputStream, passOrigin == null ? null : Integer.valueOf(passOrigin.code));
        } else if (obj instanceof MonetPass) {
            byteArrayOutputStream.write(130);
            MonetPass monetPass = (MonetPass) obj;
            ArrayList arrayList = new ArrayList(3);
            arrayList.add(monetPass.passId);
            arrayList.add(monetPass.issuerName);
            arrayList.add(monetPass.passName);
            writeValue(byteArrayOutputStream, arrayList);
        } else {
            super.writeValue(byteArrayOutputStream, obj);
        }
    }
}
