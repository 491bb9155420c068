/*
 * Decodes several parcelable classes from a field-tagged parcel, and the type int chooses which
 * class. layout() gives each field id a kind character, with index 0 always '-', and creators()
 * puts nested creators at the same ids. createFromParcel reads fields into an array indexed by id
 * until the object's end position, then passes that array to the matching constructor. Fields with
 * an id past the layout, or marked '-', are skipped. Absent numbers and booleans become 0 or false
 * through the helpers, and absent objects stay null.
 */
package unnamed;

import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One safe-parcel creator for several parcelable classes; the int given to the constructor picks
 * the class: 0 LabeledEntry, 1 EntryGroup, 7 Counter, 9 FlagBlob, 10 ActionInfo,
 * 11 ContainerInfo, 12 TimedPayload, 13 PayloadRecord, 14 BatchPayload, 15 CardDetails,
 * 18 OfferInfo, 19 UriLabel, 20 NameTriple.
 */
public final class EntryCreator implements Parcelable.Creator {
    /**
     * Picks the class. Any value not listed gets an empty layout, so every field is skipped and
     * createFromParcel then throws IllegalStateException.
     */
    private final int type;

    public EntryCreator(int type) {
        this.type = type;
    }

    /**
     * Field kinds by field id: S string, I int, L long, B boolean, Y byte[], P parcelable and
     * T typed array (both read with {@link #creators()} at the same id); others are skipped.
     */
    private String layout() {
        // Each character's index is its field id. For type 12, "-YL" makes id 1 a byte array and
        // id 2 a long, in the same order as the TimedPayload(byte[], long) constructor.
        switch (type) {
            case 0: return "-SSIS";
            case 1: return "-TS";
            case 7: return "-I";
            case 9: return "-BY";
            case 10: return "-PSSPP";
            case 11: return "-P";
            case 12: return "-YL";
            case 13: return "-SSPI";
            case 14: return "-TIIP";
            case 15: return "-ISPPSSPP";
            case 18: return "-IBSSPP";
            case 19: return "-PS";
            case 20: return "-SSS";
            default: return "";
        }
    }

    private Parcelable.Creator[] creators() {
        // Sized like the layout so that creators[id] is in bounds for every P or T id. Ids with no
        // nested class stay null.
        Parcelable.Creator[] c = new Parcelable.Creator[layout().length()];
        switch (type) {
            case 1: c[1] = LabeledEntry.CREATOR; break;
            case 10: c[1] = Action.CREATOR; c[4] = Action.CREATOR; c[5] = PendingIntent.CREATOR; break;
            case 11: c[1] = ByteArrayHolder.CREATOR; break;
            case 13: c[3] = TimedPayload.CREATOR; break;
            case 14: c[1] = HeaderInfo.CREATOR; c[4] = TimedPayload.CREATOR; break;
            case 15:
                c[3] = Bitmap.CREATOR; c[4] = Bitmap.CREATOR;
                c[7] = PendingIntent.CREATOR; c[8] = CardInfo2.CREATOR;
                break;
            case 18: c[5] = ActionInfo.CREATOR; c[6] = DetailsInfo.CREATOR; break;
            case 19: c[1] = Uri.CREATOR; break;
            default: break;
        }
        return c;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        String layout = layout();
        Parcelable.Creator[] creators = creators();
        Object[] f = new Object[layout.length()];
        // The returned value bounds the loop below, so fields after this object's data are not
        // read as part of it.
        int end = ParcelWriter.readObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int id = ParcelWriter.getFieldId(header);
            // An id beyond the layout falls to '-' instead of indexing past f. For example, id 5
            // for type 7, whose layout "-I" has length 2, is skipped.
            char kind = id < layout.length() ? layout.charAt(id) : '-';
            switch (kind) {
                // When an id appears twice, the later value overwrites the earlier one in f.
                case 'S': f[id] = ParcelWriter.readString(parcel, header); break;
                case 'I': f[id] = ParcelWriter.readInt(parcel, header); break;
                case 'L': f[id] = ParcelWriter.readLong(parcel, header); break;
                case 'B': f[id] = ParcelWriter.readBoolean(parcel, header); break;
                case 'Y': f[id] = ParcelWriter.readByteArray(parcel, header); break;
                // Uses the nested creator stored at the same id. That id needs a non-null entry in
                // creators() for its type.
                case 'P': f[id] = ParcelWriter.readParcelable(parcel, header, creators[id]); break;
                case 'T': f[id] = ParcelWriter.readTypedArray(parcel, header, creators[id]); break;
                default: ParcelWriter.skipUnknownField(parcel, header); break;
            }
        }
        // Takes the same end position that bounded the loop.
        ParcelWriter.finishReading(parcel, end);
        switch (type) {
            // Field ids map one to one onto constructor positions. f[0] is never filled because
            // index 0 of every layout is '-'.
            case 0: return new LabeledEntry(str(f, 1), str(f, 2), num(f, 3), str(f, 4));
            case 1: return new EntryGroup((LabeledEntry[]) f[1], str(f, 2));
            case 7: return new Counter(num(f, 1));
            case 9: return new FlagBlob(bool(f, 1), (byte[]) f[2]);
            case 10: return new ActionInfo((Action) f[1], str(f, 2), str(f, 3), (Action) f[4], (PendingIntent) f[5]);
            case 11: return new ContainerInfo((ByteArrayHolder) f[1]);
            case 12: return new TimedPayload((byte[]) f[1], lng(f, 2));
            case 13: return new PayloadRecord(str(f, 1), str(f, 2), (TimedPayload) f[3], num(f, 4));
            case 14: return new BatchPayload((HeaderInfo[]) f[1], num(f, 2), num(f, 3), (TimedPayload) f[4]);
            case 15:
                return new CardDetails(num(f, 1), str(f, 2), (Bitmap) f[3], (Bitmap) f[4], str(f, 5),
                        str(f, 6), (PendingIntent) f[7], (CardInfo2) f[8]);
            case 18:
                return new OfferInfo(num(f, 1), bool(f, 2), str(f, 3), str(f, 4), (ActionInfo) f[5], (DetailsInfo) f[6]);
            case 19: return new UriLabel((Uri) f[1], str(f, 2));
            case 20: return new NameTriple(str(f, 1), str(f, 2), str(f, 3));
            // newArray answers unknown types with an Object[], but decoding one always ends here.
            default: throw new IllegalStateException("Unknown parcelable type " + type);
        }
    }

    @Override
    public Object[] newArray(int size) {
        // Uses the same type numbers as createFromParcel. Adding a type means adding it to
        // layout(), creators() if it nests, createFromParcel and this switch.
        switch (type) {
            case 0: return new LabeledEntry[size];
            case 1: return new EntryGroup[size];
            case 7: return new Counter[size];
            case 9: return new FlagBlob[size];
            case 10: return new ActionInfo[size];
            case 11: return new ContainerInfo[size];
            case 12: return new TimedPayload[size];
            case 13: return new PayloadRecord[size];
            case 14: return new BatchPayload[size];
            case 15: return new CardDetails[size];
            case 18: return new OfferInfo[size];
            case 19: return new UriLabel[size];
            case 20: return new NameTriple[size];
            default: return new Object[size];
        }
    }

    private static String str(Object[] f, int id) {
        // An absent field gives null.
        return (String) f[id];
    }

    private static int num(Object[] f, int id) {
        // An absent int reads as 0. The value read for kind 'I' arrives boxed, and the cast to
        // Number unboxes it.
        return f[id] == null ? 0 : ((Number) f[id]).intValue();
    }

    private static long lng(Object[] f, int id) {
        return f[id] == null ? 0L : ((Number) f[id]).longValue();
    }

    private static boolean bool(Object[] f, int id) {
        // An absent boolean reads as false.
        return f[id] != null && (Boolean) f[id];
    }
}
