/*
 * Rebuilds a TokenInfo from a parcel. It reads the object header to learn where the object ends,
 * then reads one field after another, dispatching on each field id, until that end. Fields that
 * are not present keep the defaults set before the loop, unknown ids are skipped, and the
 * collected values go to the TokenInfo constructor in its argument order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TokenInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        // The returned end position bounds the loop and is where skipToEnd leaves the parcel.
        int end = ParcelHelper.readObjectHeader(in);
        // These are the defaults for fields absent from the parcel: null for strings and arrays,
        // and false or 0 for the rest, the same as a TokenInfo built with no arguments.
        String identifier = null;
        boolean enabled = false;
        byte[] data = null;
        String name = null;
        String nickname = null;
        String tag = null;
        String reference = null;
        byte[] token = null;
        String category = null;
        String description = null;
        byte[] keyBlob = null;
        byte[] signature = null;
        boolean secure = false;
        boolean active = false;
        boolean verified = false;
        boolean primary = false;
        int count = 0;
        int index = 0;
        boolean legacyFlag = false;
        boolean locked = false;
        boolean expired = false;
        boolean ready = false;
        // Each pass reads or skips one whole field, moving the position forward until it reaches
        // end.
        while (in.dataPosition() < end) {
            int fieldHeader = in.readInt();
            // The cast keeps the low 16 bits as the field id and leaves the full header for the
            // readers; for example, a header of 0x00040003 dispatches to case 3.
            switch ((char) fieldHeader) {
                case 2:
                    identifier = ParcelHelper.readString(in, fieldHeader);
                    break;
                case 3:
                    enabled = ParcelHelper.readBoolean(in, fieldHeader);
                    break;
                case 5:
                    data = ParcelHelper.readByteArray(in, fieldHeader);
                    break;
                case 6:
                    active = ParcelHelper.readBoolean(in, fieldHeader);
                    break;
                case 7:
                    name = ParcelHelper.readString(in, fieldHeader);
                    break;
                case 9:
                    verified = ParcelHelper.readBoolean(in, fieldHeader);
                    break;
                case 11:
                    nickname = ParcelHelper.readString(in, fieldHeader);
                    break;
                case 12:
                    primary = ParcelHelper.readBoolean(in, fieldHeader);
                    break;
                case 13:
                    count = ParcelHelper.readInt(in, fieldHeader);
                    break;
                case 14:
                    tag = ParcelHelper.readString(in, fieldHeader);
                    break;
                case 15:
                    reference = ParcelHelper.readString(in, fieldHeader);
                    break;
                case 16:
                    index = ParcelHelper.readInt(in, fieldHeader);
                    break;
                case 17:
                    legacyFlag = ParcelHelper.readBoolean(in, fieldHeader);
                    break;
                case 18:
                    locked = ParcelHelper.readBoolean(in, fieldHeader);
                    break;
                case 19:
                    token = ParcelHelper.readByteArray(in, fieldHeader);
                    break;
                case 20:
                    secure = ParcelHelper.readBoolean(in, fieldHeader);
                    break;
                case 21:
                    category = ParcelHelper.readString(in, fieldHeader);
                    break;
                case 22:
                    description = ParcelHelper.readString(in, fieldHeader);
                    break;
                case 23:
                    expired = ParcelHelper.readBoolean(in, fieldHeader);
                    break;
                case 24:
                    keyBlob = ParcelHelper.readByteArray(in, fieldHeader);
                    break;
                case 25:
                    signature = ParcelHelper.readByteArray(in, fieldHeader);
                    break;
                case 26:
                    ready = ParcelHelper.readBoolean(in, fieldHeader);
                    break;
                default:
                    // Ids without a case, including 1, 4, 8 and 10, are skipped so that reading
                    // carries on with the next field.
                    ParcelHelper.skipUnknownField(in, fieldHeader);
                    break;
            }
        }
        // Sets the position to end once the loop is done, so the next read starts right after this
        // object.
        ParcelHelper.skipToEnd(in, end);
        // The arguments follow constructor order, so secure, read as field 20, goes third.
        // Swapping two arguments of the same type would still compile but would put values in the
        // wrong fields.
        return new TokenInfo(identifier, enabled, secure, data, active, name, verified, nickname,
                primary, count, tag, reference, index, legacyFlag, locked, token, category,
                description, expired, keyBlob, signature, ready);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of length i filled with nulls, which is what Parcel expects when it
        // reads typed arrays.
        return new TokenInfo[i];
    }
}
