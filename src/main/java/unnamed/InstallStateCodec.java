/*
 * Encodes InstallState for the install state callback channel as tag byte 128, followed by a
 * three-element list of status, bytes downloaded and total bytes. All other values go to the
 * standard codec.
 */
package unnamed;

import io.flutter.plugin.common.StandardMessageCodec;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

final class InstallStateCodec extends StandardMessageCodec {
    public static final InstallStateCodec INSTANCE = new InstallStateCodec();

    private InstallStateCodec() {
    }

    @Override
    protected final Object readValueOfType(byte type, ByteBuffer buffer) {
        // -128 is the byte value of the 128 tag written below.
        if (type != -128) {
            return super.readValueOfType(type, buffer);
        }
        ArrayList list = (ArrayList) readValue(buffer);
        InstallState state = new InstallState();
        Object typeObj = list.get(0);
        state.setInstallStatus(typeObj == null ? 0 : ParcelWriter.installStatusValues()[((Integer) typeObj).intValue()]);
        Object downloaded = list.get(1);
        // The standard codec can return small numbers as Integer, so both Integer and Long are
        // widened to Long; null makes the setter throw.
        state.setBytesDownloaded(downloaded == null ? null : Long.valueOf(downloaded instanceof Integer ? (long) ((Integer) downloaded).intValue() : ((Long) downloaded).longValue()));
        Object total = list.get(2);
        state.setTotalBytesToDownload(total == null ? null : Long.valueOf(total instanceof Integer ? (long) ((Integer) total).intValue() : ((Long) total).longValue()));
        return state;
    }

    @Override
    protected final void writeValue(ByteArrayOutputStream stream, Object value) {
        if (!(value instanceof InstallState)) {
            super.writeValue(stream, value);
            return;
        }
        stream.write(128);
        InstallState state = (InstallState) value;
        ArrayList list = new ArrayList(3);
        Integer num = null;
        // The status is written one below its stored value, so 0 (unset) goes out as null; for
        // example, 4 is written as 3.
        if (state.installStatus != 0) {
            num = Integer.valueOf(state.installStatus - 1);
        }
        list.add(num);
        list.add(state.bytesDownloaded);
        list.add(state.totalBytesToDownload);
        writeValue(stream, list);
    }
}
