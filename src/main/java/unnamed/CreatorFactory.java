package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One safe-parcel creator for several small parcelable classes; the int given to the constructor
 * picks the class: 5 ParcelableString, 6 EmptyParcelable, 7 AccountToggle, 8 EmptyParcel,
 * 9 NamedFlag, 10 TimedEntry, 11 TokenRecord, 12 PushProvisionSessionContext, 14 KeyValue,
 * 15 StringPair, 16 LabeledCount, 17 ErrorDetails, 18 ToggleCount.
 */
public final class CreatorFactory implements Parcelable.Creator {
    private final int type;

    public CreatorFactory(int type) {
        this.type = type;
    }

    /**
     * Field kinds by field id for each type: S string, I int, L long, B boolean, Y byte[],
     * A Account; any other character marks an id this type does not read.
     */
    private String layout() {
        switch (type) {
            case 5: return "--S";
            case 7: return "--BA";
            case 9: return "--SB";
            case 10: return "--SLBIL";
            case 11: return "-ILSYSLS";
            case 12: return "-SSS";
            case 14: return "-SS";
            case 15: return "--SS";
            case 16: return "--SIB";
            case 17: return "-ISSS";
            case 18: return "-BI";
            default: return "";
        }
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        String layout = layout();
        Object[] f = new Object[layout.length()];
        int end = ParcelWriter.readObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int id = ParcelWriter.getFieldId(header);
            char kind = id < layout.length() ? layout.charAt(id) : '-';
            switch (kind) {
                case 'S': f[id] = ParcelWriter.readString(parcel, header); break;
                case 'I': f[id] = ParcelWriter.readInt(parcel, header); break;
                case 'L': f[id] = ParcelWriter.readLong(parcel, header); break;
                case 'B': f[id] = ParcelWriter.readBoolean(parcel, header); break;
                case 'Y': f[id] = ParcelWriter.readByteArray(parcel, header); break;
                case 'A': f[id] = ParcelWriter.readParcelable(parcel, header, Account.CREATOR); break;
                default: ParcelWriter.skipUnknownField(parcel, header); break;
            }
        }
        ParcelWriter.finishReading(parcel, end);
        switch (type) {
            case 5: return new ParcelableString(str(f, 2));
            case 6: return new EmptyParcelable();
            case 7: return new AccountToggle(bool(f, 2), (Account) f[3]);
            case 8: return new EmptyParcel();
            case 9: return new NamedFlag(str(f, 2), bool(f, 3));
            case 10: return new TimedEntry(str(f, 2), lng(f, 3), bool(f, 4), num(f, 5), lng(f, 6));
            case 11: return new TokenRecord(num(f, 1), lng(f, 2), str(f, 3), (byte[]) f[4], str(f, 5), lng(f, 6), str(f, 7));
            case 12: return new PushProvisionSessionContext(str(f, 1), str(f, 2), str(f, 3));
            case 14: return new KeyValue(str(f, 1), str(f, 2));
            case 15: return new StringPair(str(f, 2), str(f, 3));
            case 16: return new LabeledCount(str(f, 2), num(f, 3), bool(f, 4));
            case 17: return new ErrorDetails(num(f, 1), str(f, 2), str(f, 3), str(f, 4));
            case 18: return new ToggleCount(bool(f, 1), num(f, 2));
            default: throw new IllegalStateException("Unknown parcelable type " + type);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (type) {
            case 5: return new ParcelableString[size];
            case 6: return new EmptyParcelable[size];
            case 7: return new AccountToggle[size];
            case 8: return new EmptyParcel[size];
            case 9: return new NamedFlag[size];
            case 10: return new TimedEntry[size];
            case 11: return new TokenRecord[size];
            case 12: return new PushProvisionSessionContext[size];
            case 14: return new KeyValue[size];
            case 15: return new StringPair[size];
            case 16: return new LabeledCount[size];
            case 17: return new ErrorDetails[size];
            case 18: return new ToggleCount[size];
            default: return new Object[size];
        }
    }

    private static String str(Object[] f, int id) {
        return (String) f[id];
    }

    private static int num(Object[] f, int id) {
        return f[id] == null ? 0 : ((Number) f[id]).intValue();
    }

    private static long lng(Object[] f, int id) {
        return f[id] == null ? 0L : ((Number) f[id]).longValue();
    }

    private static boolean bool(Object[] f, int id) {
        return f[id] != null && (Boolean) f[id];
    }
}
