/*
 * Extends the standard Flutter message codec with one custom type. writeValue turns an
 * InstallStateMessage into marker 128 followed by a three-element list, and readValueOfType
 * rebuilds the message from that list; every other value goes to the standard codec.
 */
package unnamed;

import io.flutter.plugin.common.StandardMessageCodec;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * Codec of the in-app updates callback channel. An {@link InstallStateMessage} goes on the wire
 * under marker 128 as [status index, bytesDownloaded, totalBytes].
 */
final class InAppUpdatesCodec extends StandardMessageCodec {
    public static final InAppUpdatesCodec INSTANCE = new InAppUpdatesCodec();

    private InAppUpdatesCodec() {
    }

    @Override
    protected final Object readValueOfType(byte type, ByteBuffer buffer) {
        // -128 is the byte 128 written by writeValue.
        if (type != -128) {
            // Java bytes are signed, so the marker written as 128 arrives as -128; any other type
            // byte is a standard one.
            return super.readValueOfType(type, buffer);
        }
        ArrayList list = (ArrayList) readValue(buffer);
        InstallStateMessage message = new InstallStateMessage(0);
        Object status = list.get(0);
        // The status travels as its enum ordinal, so both sides need the InstallStatus constants
        // in the same order: index 2 becomes InstallStatus.values()[2], and an index past the end
        // throws.
        message.setInstallStatus(status == null ? null : InstallStatus.values()[((Number) status).intValue()]);
        // Read through Number because the standard codec can return an Integer or a Long for the
        // same field.
        message.setBytesDownloaded(((Number) list.get(1)).longValue());
        message.setTotalBytes(((Number) list.get(2)).longValue());
        return message;
    }

    @Override
    protected final void writeValue(ByteArrayOutputStream stream, Object value) {
        if (!(value instanceof InstallStateMessage)) {
            super.writeValue(stream, value);
            return;
        }
        stream.write(128);
        InstallStateMessage message = (InstallStateMessage) value;
        ArrayList list = new ArrayList(3);
        list.add(message.installStatus == null ? null : Integer.valueOf(message.installStatus.ordinal()));
        list.add(message.bytesDownloaded);
        list.add(message.totalBytes);
        // The list itself is written by the standard codec, since an ArrayList is not an
        // InstallStateMessage.
        writeValue(stream, list);
    }
}
