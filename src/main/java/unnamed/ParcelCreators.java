/*
 * One Parcelable.Creator shared by several types, where the kind fixed at construction picks which
 * type createFromParcel builds and which array newArray allocates. Kinds 0 and 1 decode Coupon and
 * NameValue field by field through ParcelHelper; kinds 2 to 6 hand the Parcel to Barcode type
 * constructors; every other kind, negative ones included, yields Barcode$ContactInfo. Both methods
 * switch on the same field, so a new kind needs a matching case in each.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.barhopper.Barcode;
import com.google.android.libraries.barhopper.Barcode$Address;
import com.google.android.libraries.barhopper.Barcode$BoardingPass;
import com.google.android.libraries.barhopper.Barcode$CalendarDateTime;
import com.google.android.libraries.barhopper.Barcode$CalendarEvent;
import com.google.android.libraries.barhopper.Barcode$ContactInfo;

public final class ParcelCreators implements Parcelable.Creator {

    /**
     * Set once per instance; Coupon uses 0 and NameValue uses 1.
     */
    private final int kind;

    public ParcelCreators(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel subRead) {
        switch (kind) {
            case 0:
                // The returned position is the end bound of the loop below and is passed to
                // finishRead afterwards.
                int subStartPos = ParcelHelper.readHeader(subRead);
                TimeRange temp = null;
                NameValue option1 = null;
                NameValue option2 = null;
                String first = null;
                String second = null;
                // Fields may come in any order; an id seen twice keeps its last value, and an id
                // never seen leaves its variable null.
                while (subRead.dataPosition() < subStartPos) {
                    int cType = subRead.readInt();
                    // Casting to char keeps the low 16 bits of the header int as the field id,
                    // while the full int still goes to the read helpers.
                    switch ((char) cType) {
                        case 2:
                            first = ParcelHelper.readString(subRead, cType);
                            break;
                        case 3:
                            second = ParcelHelper.readString(subRead, cType);
                            break;
                        case 4:
                            temp = (TimeRange) ParcelHelper.readParcelable(subRead, cType, TimeRange.CREATOR);
                            break;
                        case 5:
                            option1 = (NameValue) ParcelHelper.readParcelable(subRead, cType, NameValue.CREATOR);
                            break;
                        case 6:
                            option2 = (NameValue) ParcelHelper.readParcelable(subRead, cType, NameValue.CREATOR);
                            break;
                        default:
                            // Unknown ids are skipped instead of failing, so a parcel carrying
                            // extra fields still yields a Coupon.
                            ParcelHelper.skipUnknownField(subRead, cType);
                    }
                }
                ParcelHelper.finishRead(subRead, subStartPos);
                return new Coupon(first, second, temp, option1, option2);
            case 1:
                int subBegPos = ParcelHelper.readHeader(subRead);

                String third = null;
                String third2 = null;
                while (subRead.dataPosition() < subBegPos) {
                    int cType = subRead.readInt();
                    switch ((char) cType) {
                        case 2:
                            third = ParcelHelper.readString(subRead, cType);
                            break;
                        case 3:
                            third2 = ParcelHelper.readString(subRead, cType);
                            break;
                        default:
                            ParcelHelper.skipUnknownField(subRead, cType);
                            break;
                    }
                }
                ParcelHelper.finishRead(subRead, subBegPos);
                // Example: a parcel holding only id 2 with "a" returns a NameValue whose first is
                // "a" and whose second is null.
                return new NameValue(third, third2);
            case 2:
                return new Barcode(subRead);
            case 3:
                return new Barcode$Address(subRead);
            case 4:
                return new Barcode$BoardingPass(subRead);
            case 5:
                return new Barcode$CalendarDateTime(subRead);
            case 6:
                return new Barcode$CalendarEvent(subRead);
            default:
                // Reached for kind 7 and for any kind outside 0 to 6.
                return new Barcode$ContactInfo(subRead);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (kind) {
            case 0:
                return new Coupon[i];
            case 1:
                return new NameValue[i];
            case 2:
                return new Barcode[i];
            case 3:
                return new Barcode$Address[i];
            case 4:
                return new Barcode$BoardingPass[i];
            case 5:
                return new Barcode$CalendarDateTime[i];
            case 6:
                return new Barcode$CalendarEvent[i];
            default:
                return new Barcode$ContactInfo[i];
        }
    }
}
