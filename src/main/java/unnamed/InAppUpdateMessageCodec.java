/*
 * Extends the standard Flutter message codec with three custom types. Each is tagged by one byte
 * (128, 129 or 130) and sent as a one-element list holding its enum index. Reading maps the index
 * back through the matching values table, and writing subtracts one from the stored value. Every
 * other value goes to the base codec. One shared instance is exposed through INSTANCE.
 */
package unnamed;

import io.flutter.plugin.common.StandardMessageCodec;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class InAppUpdateMessageCodec extends StandardMessageCodec {
    public static final InAppUpdateMessageCodec INSTANCE = new InAppUpdateMessageCodec();

    private InAppUpdateMessageCodec() {
    }

    @Override
    protected final Object readValueOfType(byte type, ByteBuffer buffer) {
        ArrayList list;
        switch (type) {
            // In Java, (byte) 128 is -128, which matches the 128 written by stream.write because
            // write keeps only the low eight bits.
            case (byte) 128 /* -128 */:
                list = (ArrayList) readValue(buffer);
                InstallStatusData status = new InstallStatusData();
                Object typeObj = list.get(0);
                // A null element becomes 0, which setInstallStatus rejects, so a missing status
                // throws while decoding.
                status.setInstallStatus(typeObj == null ? 0 : ParcelWriter.installStatusValues()[((Integer) typeObj).intValue()]);
                return status;
            case (byte) 129 /* -127 */:
                list = (ArrayList) readValue(buffer);
                StartUpdateResult result = new StartUpdateResult();
                Object typeObj2 = list.get(0);
                // As above, a null element becomes 0 and the setter throws IllegalStateException.
                result.setStartUpdateResult(typeObj2 != null ? ObjectUtils.startUpdateResultValues()[((Integer) typeObj2).intValue()] : 0);
                return result;
            case (byte) 130 /* -126 */:
                list = (ArrayList) readValue(buffer);
                UpdateAvailabilityData availability = new UpdateAvailabilityData();
                Object typeObj3 = list.get(0);
                // A null element again becomes 0 and is rejected by the setter.
                availability.setUpdateAvailability(typeObj3 != null ? ObjectUtils.updateAvailabilityValues()[((Integer) typeObj3).intValue()] : 0);
                return availability;
            default:
                return super.readValueOfType(type, buffer);
        }
    }

    @Override
    protected final void writeValue(ByteArrayOutputStream stream, Object value) {
        // Enum values are stored one above their index; 0 means unset and is written as null.
        Integer num = null;
        if (value instanceof InstallStatusData) {
            stream.write(128);
            InstallStatusData status = (InstallStatusData) value;
            ArrayList list = new ArrayList(1);
            if (status.installStatus != 0) {
                num = status.installStatus - 1;
            }
            list.add(num);
            // The recursive call reaches the base codec for the list, so the tag byte is followed
            // by a standard list encoding.
            writeValue(stream, list);
        } else if (value instanceof StartUpdateResult) {
            stream.write(129);
            StartUpdateResult result = (StartUpdateResult) value;
            ArrayList list2 = new ArrayList(1);
            if (result.startUpdateResult != 0) {
                num = result.startUpdateResult - 1;
            }
            list2.add(num);
            writeValue(stream, list2);
        } else if (value instanceof UpdateAvailabilityData) {
            stream.write(130);
            UpdateAvailabilityData availability = (UpdateAvailabilityData) value;
            ArrayList list3 = new ArrayList(1);
            if (availability.updateAvailability != 0) {
                num = availability.updateAvailability - 1;
            }
            list3.add(num);
            writeValue(stream, list3);
        } else {
            // Anything that is not one of the three types, including lists and null, is written by
            // the base codec.
            super.writeValue(stream, value);
        }
    }
}
