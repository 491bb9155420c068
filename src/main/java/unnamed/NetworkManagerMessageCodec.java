/*
 * Adds four custom type tags to StandardMessageCodec. TransportType, SecurityType and NetworkState
 * are each written as their integer code widened to a long, and NetworkInfo2 as a two-element list
 * of its fields. readValueOfType reverses this by tag: it reads the nested value, then finds the
 * enum constant with that code or rebuilds NetworkInfo2 by position. Any other tag or type is
 * passed to the standard codec.
 */
package unnamed;

import io.flutter.plugin.common.StandardMessageCodec;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class NetworkManagerMessageCodec extends StandardMessageCodec {

    public NetworkManagerMessageCodec() {
    }

    @Override
    protected Object readValueOfType(byte by, ByteBuffer byteBuffer) {
        if (by == -127) {
            // The code was written as a long by writeValue, which is why it is read back as a Long
            // here.
            Long l = (Long)this.readValue(byteBuffer);
            if (l != null) {
                // Narrows the long to an int and scans values() for the constant with that code.
                int code = (int) l.longValue();
                TransportType[] values = TransportType.values();
                int n2 = values.length;
                int n3 = 0;
                while (n3 < n2) {
                    TransportType transportType = values[n3];
                    if (transportType.code == code) {
                        return transportType;
                    }
                    ++n3;
                }
                // An unknown code yields null rather than an error.
                return null;
            }
            return null;
        }
        if (by == -126) {
            Long l = (Long)this.readValue(byteBuffer);
            if (l != null) {
                int code = (int) l.longValue();
                SecurityType[] values = SecurityType.values();
                int n4 = values.length;
                int n5 = 0;
                while (n5 < n4) {
                    SecurityType securityType = values[n5];
                    if (securityType.code == code) {
                        return securityType;
                    }
                    ++n5;
                }
                return null;
            }
            return null;
        }
        if (by == -125) {
            Long l = (Long)this.readValue(byteBuffer);
            if (l != null) {
                int code = (int) l.longValue();
                NetworkState[] values = NetworkState.values();
                int n6 = values.length;
                int n7 = 0;
                while (n7 < n6) {
                    NetworkState networkState = values[n7];
                    if (networkState.code == code) {
                        return networkState;
                    }
                    ++n7;
                }
                return null;
            }
            return null;
        }
        if (by == -124) {
            Object value = this.readValue(byteBuffer);
            // A payload that is not a list decodes to null.
            List list = value instanceof List ? (List) value : null;
            if (list != null) {
                // Fields are read by position, so index 0 must be the transport list and index 1
                // the security type, matching the write order below.
                List list2 = (List)list.get(0);
                SecurityType securityType = (SecurityType)list.get(1);
                return new NetworkInfo2(list2, securityType);
            }
            return null;
        }
        return super.readValueOfType(by, (ByteBuffer)byteBuffer);
    }

    @Override
    protected void writeValue(ByteArrayOutputStream byteArrayOutputStream, Object object) {
        if (object instanceof TransportType) {
            byteArrayOutputStream.write(-127);
            // Widened to long so the reader's cast to Long matches.
            this.writeValue(byteArrayOutputStream, (long)((TransportType)object).code);
            return;
        }
        if (object instanceof SecurityType) {
            byteArrayOutputStream.write(-126);
            this.writeValue(byteArrayOutputStream, (long)((SecurityType)object).code);
            return;
        }
        if (object instanceof NetworkState) {
            byteArrayOutputStream.write(-125);
            this.writeValue(byteArrayOutputStream, (long)((NetworkState)object).code);
            return;
        }
        if (object instanceof NetworkInfo2) {
            byteArrayOutputStream.write(-124);
            NetworkInfo2 networkInfo = (NetworkInfo2)object;
            // Each element of the transport list is written through this method again, so every
            // TransportType carries its own tag.
            this.writeValue(byteArrayOutputStream, ArrayUtils2.listOf(networkInfo.transportTypes, networkInfo.securityType));
            return;
        }
        // Any other value uses the standard encoding.
        super.writeValue(byteArrayOutputStream, object);
    }
}
