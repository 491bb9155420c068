/*
 * Builds a CommonWalletObject from a Parcel by reading framed fields with ParcelHelper until the
 * frame's end position. Each id from 2 to 20 fills one local, and the locals go to the constructor
 * in id order, so ids, locals and arguments must stay aligned. Nested values are decoded with the
 * creators of this package's types and with LatLng.CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.wallet.wobs.CommonWalletObject;

import java.util.ArrayList;

public final class WalletObjectCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel subRead) {
        int subStartPos = ParcelHelper.readHeader(subRead);
        // Ids that never appear keep these defaults: 0, false, null strings and a null TimeRange,
        // while lists start empty rather than null, so a missing list id leaves an empty list.
        int couponCount = 0;
        ArrayList locationLabelTimeMap = new ArrayList<>();
        String enableSmartTap = null;
        String extraText = null;
        TimeRange timeRange = null;
        ArrayList coupons = new ArrayList<>();
        ArrayList locations = new ArrayList<>();
        String locationLabelTimeGroup = null;
        String derivedInfoTimeUnique = null;
        String derivedInfoTime = null;
        String derivedInfoId = null;
        String groupName = null;
        String cardNumber = null;
        String imageUri = null;
        boolean messageUri = false;
        ArrayList messages = new ArrayList<>();
        ArrayList secondaryTextModuleData = new ArrayList<>();
        ArrayList thirdPartyTypeData = new ArrayList<>();
        String objectType = null;

        // Fields may arrive in any order; a repeated id overwrites the earlier value.
        while (subRead.dataPosition() < subStartPos) {
            int cType = subRead.readInt();
            // The char cast takes the low 16 bits of the header int as the field id; the full int
            // still goes to each read helper.
            switch ((char) cType) {
                case 2:
                    objectType = ParcelHelper.readString(subRead, cType);
                    break;
                case 3:
                    imageUri = ParcelHelper.readString(subRead, cType);
                    break;
                case 4:
                    groupName = ParcelHelper.readString(subRead, cType);
                    break;
                case 5:
                    cardNumber = ParcelHelper.readString(subRead, cType);
                    break;
                case 6:
                    derivedInfoId = ParcelHelper.readString(subRead, cType);
                    break;
                case 7:
                    derivedInfoTime = ParcelHelper.readString(subRead, cType);
                    break;
                case 8:
                    derivedInfoTimeUnique = ParcelHelper.readString(subRead, cType);
                    break;
                case 9:
                    locationLabelTimeGroup = ParcelHelper.readString(subRead, cType);
                    break;
                case 10:
                    couponCount = ParcelHelper.readInt(subRead, cType);
                    break;
                case 11:
                    // Coupon.CREATOR is ParcelCreators kind 0, which decodes each element's own
                    // framed fields.
                    coupons = ParcelHelper.readTypedList(subRead, cType, Coupon.CREATOR);
                    break;
                case 12:
                    timeRange = (TimeRange) ParcelHelper.readParcelable(subRead, cType, TimeRange.CREATOR);
                    break;
                case 13:
                    locations = ParcelHelper.readTypedList(subRead, cType, LatLng.CREATOR);
                    break;
                case 14:
                    extraText = ParcelHelper.readString(subRead, cType);
                    break;
                case 15:
                    enableSmartTap = ParcelHelper.readString(subRead, cType);
                    break;
                case 16:
                    locationLabelTimeMap = ParcelHelper.readTypedList(subRead, cType, StringListHolder2.CREATOR);
                    break;
                case 17:
                    messageUri = ParcelHelper.readBoolean(subRead, cType);
                    break;
                case 18:
                    // Ids 18 and 20 both decode NameValue lists but land in different constructor
                    // arguments.
                    secondaryTextModuleData = ParcelHelper.readTypedList(subRead, cType, NameValue.CREATOR);
                    break;
                case 19:
                    messages = ParcelHelper.readTypedList(subRead, cType, Label.CREATOR);
                    break;
                case 20:
                    thirdPartyTypeData = ParcelHelper.readTypedList(subRead, cType, NameValue.CREATOR);
                    break;
                default:
                    // Unrecognised ids are skipped, so a parcel with extra fields still decodes.
                    ParcelHelper.skipUnknownField(subRead, cType);
            }
        }

        // finishRead receives the same end position that bounded the loop.
        ParcelHelper.finishRead(subRead, subStartPos);
        // Example: a parcel with only id 2 set to "loyalty" and id 10 set to 3 yields that type
        // string and a count of 3, null strings elsewhere, empty lists, a null TimeRange and
        // false.
        return new CommonWalletObject(objectType, imageUri, groupName, cardNumber, derivedInfoId, derivedInfoTime, derivedInfoTimeUnique, locationLabelTimeGroup, couponCount, coupons, timeRange, locations, extraText, enableSmartTap, locationLabelTimeMap, messageUri, secondaryTextModuleData, messages, thirdPartyTypeData);
    }

    @Override
    public final Object[] newArray(int i) {
        return new CommonWalletObject[i];
    }
}
