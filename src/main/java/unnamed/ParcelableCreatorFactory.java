/*
 * Reads safe-parcelable objects of six classes with one creator, where the type number decides
 * both which field ids are understood and which class is built. createFromParcel reads the object
 * header to learn where the object ends, then walks the field headers. It stores each recognised
 * value in shared local slots, checks that it stopped exactly at the end, and passes the slots to
 * the chosen class's constructor. The slots are reused across types, so i1 is a transaction field
 * for type 6 and a tile field for type 14.
 */
package unnamed;

import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One creator for several safe-parcelable classes; the number given to the constructor picks the
 * class: 6 {@link Transaction}, 7 {@link IntRange}, 9 {@link TokenReference}, 11
 * {@link CardDetails2}, 13 {@link CardList} and 14 {@link CardTile}. Fields are read by id until
 * the end of the object; unknown ids are skipped. Fields whose encoding has no reader here (a
 * transaction's amount, a card's tag list) are skipped and stay null.
 */
public final class ParcelableCreatorFactory implements Parcelable.Creator {
    private final int type;

    public ParcelableCreatorFactory(int type) {
        this.type = type;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // end is the absolute data position just past this object, and the loop below stops there.
        int end = ParcelWriter.readObjectHeader(parcel);
        int i1 = 0, i2 = 0, i3 = 0;
        long l1 = 0, l2 = 0;
        boolean flag = false;
        String s1 = null, s2 = null, s3 = null, s4 = null, s5 = null;
        Bitmap b1 = null, b2 = null;
        PendingIntent pending = null;
        CardTile[] tiles = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int id = ParcelWriter.getFieldId(header);
            // Type times 100 plus the field id gives one switch key per class and field. For
            // example, type 11 with field 9 makes 1109, the flag. This relies on field ids staying
            // below 100.
            switch (type * 100 + id) {
                case 601: l1 = ParcelWriter.readLong(parcel, header); break;
                case 603: s1 = ParcelWriter.readString(parcel, header); break;
                case 604: l2 = ParcelWriter.readLong(parcel, header); break;
                case 605: i1 = ParcelWriter.readInt(parcel, header); break;
                case 701: i1 = ParcelWriter.readInt(parcel, header); break;
                case 702: i2 = ParcelWriter.readInt(parcel, header); break;
                case 902: s1 = ParcelWriter.readString(parcel, header); break;
                case 903: i1 = ParcelWriter.readInt(parcel, header); break;
                case 1102: l1 = ParcelWriter.readLong(parcel, header); break;
                case 1104: l2 = ParcelWriter.readLong(parcel, header); break;
                case 1105: s1 = ParcelWriter.readString(parcel, header); break;
                case 1106: i1 = ParcelWriter.readInt(parcel, header); break;
                case 1108: i2 = ParcelWriter.readInt(parcel, header); break;
                case 1109: flag = ParcelWriter.readBoolean(parcel, header); break;
                case 1110: s2 = ParcelWriter.readString(parcel, header); break;
                case 1111: s3 = ParcelWriter.readString(parcel, header); break;
                case 1112: s4 = ParcelWriter.readString(parcel, header); break;
                case 1301: tiles = (CardTile[]) ParcelWriter.readTypedArray(parcel, header, CardTile.CREATOR); break;
                case 1302: i1 = ParcelWriter.readInt(parcel, header); break;
                case 1401: i1 = ParcelWriter.readInt(parcel, header); break;
                case 1402: s1 = ParcelWriter.readString(parcel, header); break;
                case 1403: b1 = (Bitmap) ParcelWriter.readParcelable(parcel, header, Bitmap.CREATOR); break;
                case 1404: s2 = ParcelWriter.readString(parcel, header); break;
                case 1405: s3 = ParcelWriter.readString(parcel, header); break;
                case 1406: b2 = (Bitmap) ParcelWriter.readParcelable(parcel, header, Bitmap.CREATOR); break;
                case 1407: pending = (PendingIntent) ParcelWriter.readParcelable(parcel, header, PendingIntent.CREATOR); break;
                case 1408: s4 = ParcelWriter.readString(parcel, header); break;
                // Ids not listed for this type, including fields that have no reader here, are
                // skipped using their header so that the position moves on to the next field.
                default: ParcelWriter.skipUnknownField(parcel, header); break;
            }
        }
        // Confirms the loop finished at end rather than past it.
        ParcelWriter.ensureAtEnd(parcel, end);
        switch (type) {
            // The null arguments here and for type 11 take the place of fields that are never
            // read, so they stay null.
            case 6: return new Transaction(l1, null, s1, l2, i1);
            case 7: return new IntRange(i1, i2);
            case 9: return new TokenReference(s1, i1);
            case 11: return new CardDetails2(l1, l2, s1, i1, null, i2, flag, s2, s3, s4);
            case 13: return new CardList(tiles, i1);
            // Every type other than 6, 7, 9, 11 and 13 builds a CardTile; newArray below follows
            // the same rule.
            default: return new CardTile(i1, s1, b1, s2, s3, s4, b2, pending);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (type) {
            case 6: return new Transaction[size];
            case 7: return new IntRange[size];
            case 9: return new TokenReference[size];
            case 11: return new CardDetails2[size];
            case 13: return new CardList[size];
            default: return new CardTile[size];
        }
    }
}
