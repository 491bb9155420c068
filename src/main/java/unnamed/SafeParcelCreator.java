/*
 * Decodes and allocates twenty parcelable types through one Parcelable.Creator whose int selects
 * the type. Each data class passes its own number when building its CREATOR, as CompositeRef
 * passes 5 and CountValue 3. createFromParcel reads an object header that gives the end position,
 * then loops over tagged fields. It dispatches on each field id, skips ids it does not know, and
 * finally builds the object through its public constructor. newArray maps the same numbers to
 * typed arrays, so both methods must stay in step with each other and with each class's
 * writeToParcel.
 */
package unnamed;

import android.accounts.Account;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class SafeParcelCreator implements Parcelable.Creator {

    // Selects which parcelable class this creator reads and allocates.
    private final int type;

    /**
     * Any int is accepted. Values outside 0 to 19 fall to the default branches of both methods and
     * produce LabelListHolder objects and arrays.
     */
    public SafeParcelCreator(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int type = this.type;
        // These three locals sit outside the switch and are used only by cases 0, 1 and 2. Each
        // starts null, so a field absent from the parcel reaches that case's constructor as null.
        HeaderInfo headerInfo = null;
        IntArrayHolder intArrayHolder = null;
        String label = null;
        // The outer switch picks the class. Each case declares its own end position and field
        // loop, so the branches share nothing but the three locals above.
        switch (type) {
            case 0: {
                // Every branch follows one pattern. readObjectHeader yields the end position, each
                // loop pass reads one field header int and hands it to a read or skip helper, and
                // the loop repeats until dataPosition reaches that end.
                int end = ParcelWriter.readObjectHeader(parcel);
                StatusInfo2 statusInfo2 = null;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // getFieldId extracts the id used for dispatch, while the full header is still
                    // passed to the read helper along with the parcel.
                    switch (ParcelWriter.getFieldId(header)) {
                        case 1:
                            // If id 1 appears twice, the later read overwrites the earlier one.
                            // The same last-wins rule holds for every field in every branch.
                            headerInfo = (HeaderInfo) ParcelWriter.readParcelable(parcel, header, HeaderInfo.CREATOR);
                            break;
                        case 2:
                            statusInfo2 = (StatusInfo2) ParcelWriter.readParcelable(parcel, header, StatusInfo2.CREATOR);
                            break;
                        case 3:
                            text = ParcelWriter.readString(parcel, header);
                            break;
                        default:
                            // Unknown ids are skipped rather than rejected, so a parcel carrying
                            // fields this branch does not list still decodes into the ones it
                            // does.
                            ParcelWriter.skipUnknownField(parcel, header);
                            break;
                    }
                }
                // finishReading receives the same end the loop ran to. Every branch makes this
                // call after its loop and before building the object.
                ParcelWriter.finishReading(parcel, end);
                return new ContactCard(headerInfo, statusInfo2, text);
            }
            case 1: {
                int end = ParcelWriter.readObjectHeader(parcel);
                // Primitive fields start at 0 or false, so a missing id gives the constructor that
                // default rather than failing.
                int intValue = 0;
                AccountHolder2 accountHolder2 = null;
                CountValue countValue = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (ParcelWriter.getFieldId(header)) {
                        case 1:
                            intValue = ParcelWriter.readInt(parcel, header);
                            break;
                        case 2:
                            // intArrayHolder is the shared local declared before the switch, not
                            // one scoped to this case.
                            intArrayHolder = (IntArrayHolder) ParcelWriter.readParcelable(parcel, header, IntArrayHolder.CREATOR);
                            break;
                        case 3:
                            accountHolder2 = (AccountHolder2) ParcelWriter.readParcelable(parcel, header, AccountHolder2.CREATOR);
                            break;
                        case 4:
                            countValue = (CountValue) ParcelWriter.readParcelable(parcel, header, CountValue.CREATOR);
                            break;
                        default:
                            ParcelWriter.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelWriter.finishReading(parcel, end);
                return new SessionInfo(intValue, intArrayHolder, accountHolder2, countValue);
            }
            // Matches TextContentInfo.writeToParcel: ids 1 and 2 are strings, 3 a ByteArrayHolder,
            // 4 a boolean, 5 a HeaderInfo, and 6 and 7 ByteArrayHolders.
            case 2: {
                int end = ParcelWriter.readObjectHeader(parcel);
                String summary = null;
                ByteArrayHolder source = null;
                HeaderInfo owner = null;
                ByteArrayHolder extraA = null;
                ByteArrayHolder extraB = null;
                boolean enabled = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (ParcelWriter.getFieldId(header)) {
                        case 1:
                            // label is the shared local declared before the switch.
                            label = ParcelWriter.readString(parcel, header);
                            break;
                        case 2:
                            summary = ParcelWriter.readString(parcel, header);
                            break;
                        case 3:
                            source = (ByteArrayHolder) ParcelWriter.readParcelable(parcel, header, ByteArrayHolder.CREATOR);
                            break;
                        case 4:
                            enabled = ParcelWriter.readBoolean(parcel, header);
                            break;
                        case 5:
                            owner = (HeaderInfo) ParcelWriter.readParcelable(parcel, header, HeaderInfo.CREATOR);
                            break;
                        case 6:
                            extraA = (ByteArrayHolder) ParcelWriter.readParcelable(parcel, header, ByteArrayHolder.CREATOR);
                            break;
                        case 7:
                            extraB = (ByteArrayHolder) ParcelWriter.readParcelable(parcel, header, ByteArrayHolder.CREATOR);
                            break;
                        default:
                            ParcelWriter.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelWriter.finishReading(parcel, end);
                // The constructor takes label, source, owner, summary, enabled, extraA, extraB, so
                // ids arrive as 1, 3, 5, 2, 4, 6, 7. Swapping label and summary, or extraA and
                // extraB, would still compile and silently exchange the values, because each pair
                // shares a type.
                return new TextContentInfo(label, source, owner, summary, enabled, extraA, extraB);
            }
            // Reads a CountValue, which has only id 1. For example, CountValue(7) writes id 1 with
            // 7, this loop reads 7 back, and the new CountValue(7) equals the original.
            case 3: {
                int end = ParcelWriter.readObjectHeader(parcel);
                int count = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Single-field branches use an if instead of a switch, and every id other than
                    // the one known id goes to skipUnknownField.
                    if (ParcelWriter.getFieldId(header) != 1) {
                        ParcelWriter.skipUnknownField(parcel, header);
                    } else {
                        count = ParcelWriter.readInt(parcel, header);
                    }
                }
                ParcelWriter.finishReading(parcel, end);
                return new CountValue(count);
            }
            // Mirrors ImageRecordSet.writeToParcel id for id, and the constructor arguments follow
            // ids 1 to 11 in order. A parcel with no fields gives null references, zero ints and
            // false flags.
            case 4: {
                int end = ParcelWriter.readObjectHeader(parcel);
                ByteArrayHolder primary = null;
                ByteArrayHolder secondary = null;
                ByteArrayHolder tertiary = null;
                int mode = 0;
                Uri[] uris = null;
                ByteArrayHolder headerRef = null;
                ByteArrayHolder footerRef = null;
                boolean flagged = false;
                boolean visible = false;
                int order = 0;
                UriLabel[] items = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (ParcelWriter.getFieldId(header)) {
                        case 1:
                            primary = (ByteArrayHolder) ParcelWriter.readParcelable(parcel, header, ByteArrayHolder.CREATOR);
                            break;
                        case 2:
                            secondary = (ByteArrayHolder) ParcelWriter.readParcelable(parcel, header, ByteArrayHolder.CREATOR);
                            break;
                        case 3:
                            tertiary = (ByteArrayHolder) ParcelWriter.readParcelable(parcel, header, ByteArrayHolder.CREATOR);
                            break;
                        case 4:
                            mode = ParcelWriter.readInt(parcel, header);
                            break;
                        case 5:
                            // Typed arrays need the element creator to rebuild each element:
                            // Uri.CREATOR here and UriLabel.CREATOR at id 9.
                            uris = (Uri[]) ParcelWriter.readTypedArray(parcel, header, Uri.CREATOR);
                            break;
                        case 6:
                            headerRef = (ByteArrayHolder) ParcelWriter.readParcelable(parcel, header, ByteArrayHolder.CREATOR);
                            break;
                        case 7:
                            footerRef = (ByteArrayHolder) ParcelWriter.readParcelable(parcel, header, ByteArrayHolder.CREATOR);
                            break;
                        case 8:
                            flagged = ParcelWriter.readBoolean(parcel, header);
                            break;
                        case 9:
                            items = (UriLabel[]) ParcelWriter.readTypedArray(parcel, header, UriLabel.CREATOR);
                            break;
                        case 10:
                            visible = ParcelWriter.readBoolean(parcel, header);
                            break;
                        case 11:
                            order = ParcelWriter.readInt(parcel, header);
                            break;
                        default:
                            ParcelWriter.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelWriter.finishReading(parcel, end);
                return new ImageRecordSet(primary, secondary, tertiary, mode, uris, headerRef, footerRef, flagged, items, visible, order);
            }
            // Reads a CompositeRef. Ids 1, 2 and 4 carry a RecordId, a LocationInfo2 and a
            // StatusInfo, and id 3 has no case, so a field tagged 3 is skipped.
            case 5: {
                int end = ParcelWriter.readObjectHeader(parcel);
                RecordId recordId = null;
                LocationInfo2 locationInfo = null;
                StatusInfo statusInfo = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (ParcelWriter.getFieldId(header)) {
                        case 1:
                            // RecordId.CREATOR is the creator built with 6, and it is passed here
                            // so the nested object can be decoded by the type 6 branch.
                            recordId = (RecordId) ParcelWriter.readParcelable(parcel, header, RecordId.CREATOR);
                            break;
                        case 2:
                            locationInfo = (LocationInfo2) ParcelWriter.readParcelable(parcel, header, LocationInfo2.CREATOR);
                            break;
                        case 4:
                            statusInfo = (StatusInfo) ParcelWriter.readParcelable(parcel, header, StatusInfo.CREATOR);
                            break;
                        default:
                            ParcelWriter.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelWriter.finishReading(parcel, end);
                // Any part whose id is missing reaches the constructor as null.
                return new CompositeRef(recordId, locationInfo, statusInfo);
            }
            // Reads a RecordId. A parcel with no id 1 field yields RecordId(0), which equals any
            // other RecordId(0).
            case 6: {
                int end = ParcelWriter.readObjectHeader(parcel);
                int id = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (ParcelWriter.getFieldId(header) != 1) {
                        ParcelWriter.skipUnknownField(parcel, header);
                    } else {
                        id = ParcelWriter.readInt(parcel, header);
                    }
                }
                ParcelWriter.finishReading(parcel, end);
                return new RecordId(id);
            }
            // A single string at id 1, which stays null when absent.
            case 7: {
                int end = ParcelWriter.readObjectHeader(parcel);
                String name = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (ParcelWriter.getFieldId(header) != 1) {
                        ParcelWriter.skipUnknownField(parcel, header);
                    } else {
                        name = ParcelWriter.readString(parcel, header);
                    }
                }
                ParcelWriter.finishReading(parcel, end);
                return new NameValue(name);
            }
            // Reads a StatusInfo, the type CompositeRef holds at id 4: an int at id 1 and strings
            // at ids 2 and 3, passed to the constructor in id order.
            case 8: {
                int end = ParcelWriter.readObjectHeader(parcel);
                int intValue = 0;
                String firstText = null;
                String secondText = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (ParcelWriter.getFieldId(header)) {
                        case 1:
                            intValue = ParcelWriter.readInt(parcel, header);
                            break;
                        case 2:
                            firstText = ParcelWriter.readString(parcel, header);
                            break;
                        case 3:
                            secondText = ParcelWriter.readString(parcel, header);
                            break;
                        default:
                            ParcelWriter.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelWriter.finishReading(parcel, end);
                return new StatusInfo(intValue, firstText, secondText);
            }
            // One int code at id 1, defaulting to 0.
            case 9: {
                int end = ParcelWriter.readObjectHeader(parcel);
                int code = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (ParcelWriter.getFieldId(header) != 1) {
                        ParcelWriter.skipUnknownField(parcel, header);
                    } else {
                        code = ParcelWriter.readInt(parcel, header);
                    }
                }
                ParcelWriter.finishReading(parcel, end);
                return new CodeHolder(code);
            }
            // Decodes ids 1 to 6 with the same types as ids 1 to 6 of case 4. Any id above 6 falls
            // to the default and is skipped, so only these six values reach LinkDetails.
            case 10: {
                int end = ParcelWriter.readObjectHeader(parcel);
                ByteArrayHolder primary = null;
                ByteArrayHolder secondary = null;
                ByteArrayHolder tertiary = null;
                int mode = 0;
                Uri[] uris = null;
                ByteArrayHolder headerRef = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (ParcelWriter.getFieldId(header)) {
                        case 1:
                            primary = (ByteArrayHolder) ParcelWriter.readParcelable(parcel, header, ByteArrayHolder.CREATOR);
                            break;
                        case 2:
                            secondary = (ByteArrayHolder) ParcelWriter.readParcelable(parcel, header, ByteArrayHolder.CREATOR);
                            break;
                        case 3:
                            tertiary = (ByteArrayHolder) ParcelWriter.readParcelable(parcel, header, ByteArrayHolder.CREATOR);
                            break;
                        case 4:
                            mode = ParcelWriter.readInt(parcel, header);
                            break;
                        case 5:
                            uris = (Uri[]) ParcelWriter.readTypedArray(parcel, header, Uri.CREATOR);
                            break;
                        case 6:
                            headerRef = (ByteArrayHolder) ParcelWriter.readParcelable(parcel, header, ByteArrayHolder.CREATOR);
                            break;
                        default:
                            ParcelWriter.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelWriter.finishReading(parcel, end);
                return new LinkDetails(primary, secondary, tertiary, mode, uris, headerRef);
            }
            // Three strings at ids 1, 2 and 3, passed to the constructor in that order.
            case 11: {
                int end = ParcelWriter.readObjectHeader(parcel);
                String firstText = null;
                String secondText = null;
                String thirdText = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (ParcelWriter.getFieldId(header)) {
                        case 1:
                            firstText = ParcelWriter.readString(parcel, header);
                            break;
                        case 2:
                            secondText = ParcelWriter.readString(parcel, header);
                            break;
                        case 3:
                            thirdText = ParcelWriter.readString(parcel, header);
                            break;
                        default:
                            ParcelWriter.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelWriter.finishReading(parcel, end);
                return new AuthTokenInfo(firstText, secondText, thirdText);
            }
            // One boolean at id 1, false when absent.
            case 12: {
                int end = ParcelWriter.readObjectHeader(parcel);
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (ParcelWriter.getFieldId(header) != 1) {
                        ParcelWriter.skipUnknownField(parcel, header);
                    } else {
                        flag = ParcelWriter.readBoolean(parcel, header);
                    }
                }
                ParcelWriter.finishReading(parcel, end);
                return new BackupInfo(flag);
            }
            // One byte array at id 1, read with readByteArray and null when absent.
            case 13: {
                int end = ParcelWriter.readObjectHeader(parcel);
                byte[] bytes = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (ParcelWriter.getFieldId(header) != 1) {
                        ParcelWriter.skipUnknownField(parcel, header);
                    } else {
                        bytes = ParcelWriter.readByteArray(parcel, header);
                    }
                }
                ParcelWriter.finishReading(parcel, end);
                return new ByteHolder(bytes);
            }
            // Bitmaps are read from field id 2, not 1, so a field tagged 1 is skipped. The array
            // is rebuilt with Bitmap.CREATOR.
            case 14: {
                int end = ParcelWriter.readObjectHeader(parcel);
                Bitmap[] bitmaps = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (ParcelWriter.getFieldId(header) != 2) {
                        ParcelWriter.skipUnknownField(parcel, header);
                    } else {
                        bitmaps = (Bitmap[]) ParcelWriter.readTypedArray(parcel, header, Bitmap.CREATOR);
                    }
                }
                ParcelWriter.finishReading(parcel, end);
                return new BitmapHolder(bitmaps);
            }
            // One long at id 1, read with readLong rather than readInt and defaulting to 0.
            case 15: {
                int end = ParcelWriter.readObjectHeader(parcel);
                long timestamp = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (ParcelWriter.getFieldId(header) != 1) {
                        ParcelWriter.skipUnknownField(parcel, header);
                    } else {
                        timestamp = ParcelWriter.readLong(parcel, header);
                    }
                }
                ParcelWriter.finishReading(parcel, end);
                return new TimestampHolder(timestamp);
            }
            // Id 1 is an android.accounts.Account rebuilt by its platform CREATOR. Ids 2 and 3 are
            // ints passed as the second and third constructor arguments, and id 4 is an
            // ArrayBundle.
            case 16: {
                int end = ParcelWriter.readObjectHeader(parcel);
                Account account = null;
                int firstInt = 0;
                int secondInt = 0;
                ArrayBundle arrayBundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (ParcelWriter.getFieldId(header)) {
                        case 1:
                            account = (Account) ParcelWriter.readParcelable(parcel, header, Account.CREATOR);
                            break;
                        case 2:
                            firstInt = ParcelWriter.readInt(parcel, header);
                            break;
                        case 3:
                            secondInt = ParcelWriter.readInt(parcel, header);
                            break;
                        case 4:
                            arrayBundle = (ArrayBundle) ParcelWriter.readParcelable(parcel, header, ArrayBundle.CREATOR);
                            break;
                        default:
                            ParcelWriter.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelWriter.finishReading(parcel, end);
                return new AccountRequest(account, firstInt, secondInt, arrayBundle);
            }
            // An array of NotificationData at id 1, rebuilt with NotificationData.CREATOR.
            case 17: {
                int end = ParcelWriter.readObjectHeader(parcel);
                NotificationData[] notifications = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (ParcelWriter.getFieldId(header) != 1) {
                        ParcelWriter.skipUnknownField(parcel, header);
                    } else {
                        notifications = (NotificationData[]) ParcelWriter.readTypedArray(parcel, header, NotificationData.CREATOR);
                    }
                }
                ParcelWriter.finishReading(parcel, end);
                return new TagListHolder(notifications);
            }
            // No field id is known here, so every header goes to skipUnknownField. The loop still
            // runs until dataPosition reaches end before EmptyHolder is built.
            case 18: {
                int end = ParcelWriter.readObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    ParcelWriter.skipUnknownField(parcel, parcel.readInt());
                }
                ParcelWriter.finishReading(parcel, end);
                return new EmptyHolder();
            }
            // As in case 14, the array sits at field id 2, here holding CardImage elements.
            case 19: {
                int end = ParcelWriter.readObjectHeader(parcel);
                CardImage[] cardImages = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (ParcelWriter.getFieldId(header) != 2) {
                        ParcelWriter.skipUnknownField(parcel, header);
                    } else {
                        cardImages = (CardImage[]) ParcelWriter.readTypedArray(parcel, header, CardImage.CREATOR);
                    }
                }
                ParcelWriter.finishReading(parcel, end);
                return new ShareListHolder(cardImages);
            }
            // Catches every type not handled above, such as 20 or -1. It reads a NotificationInfo
            // array at id 1 and an int at id 2.
            default: {
                int end = ParcelWriter.readObjectHeader(parcel);
                NotificationInfo[] notificationInfos = null;
                int intValue = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (ParcelWriter.getFieldId(header)) {
                        case 1:
                            notificationInfos = (NotificationInfo[]) ParcelWriter.readTypedArray(parcel, header, NotificationInfo.CREATOR);
                            break;
                        case 2:
                            intValue = ParcelWriter.readInt(parcel, header);
                            break;
                        default:
                            ParcelWriter.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelWriter.finishReading(parcel, end);
                return new LabelListHolder(notificationInfos, intValue);
            }
        }
    }

    /**
     * Returns an array of the class that createFromParcel builds for the same type. For type 5 and
     * i of 3, it gives a CompositeRef array of three nulls.
     */
    @Override
    public final Object[] newArray(int i) {
        int type = this.type;
        if (type == 0) {
            return new ContactCard[i];
        }
        if (type == 1) {
            return new SessionInfo[i];
        }
        if (type == 2) {
            return new TextContentInfo[i];
        }
        if (type == 3) {
            return new CountValue[i];
        }
        if (type == 4) {
            return new ImageRecordSet[i];
        }
        if (type == 5) {
            return new CompositeRef[i];
        }
        if (type == 6) {
            return new RecordId[i];
        }
        if (type == 7) {
            return new NameValue[i];
        }
        if (type == 8) {
            return new StatusInfo[i];
        }
        if (type == 9) {
            return new CodeHolder[i];
        }
        if (type == 10) {
            return new LinkDetails[i];
        }
        if (type == 11) {
            return new AuthTokenInfo[i];
        }
        if (type == 12) {
            return new BackupInfo[i];
        }
        if (type == 13) {
            return new ByteHolder[i];
        }
        if (type == 14) {
            return new BitmapHolder[i];
        }
        if (type == 15) {
            return new TimestampHolder[i];
        }
        if (type == 16) {
            return new AccountRequest[i];
        }
        if (type == 17) {
            return new TagListHolder[i];
        }
        if (type == 18) {
            return new EmptyHolder[i];
        }
        // Type 19 yields ShareListHolder. Any other unmatched value, such as 20 or -1, yields
        // LabelListHolder, matching the default branch of createFromParcel.
        return type != 19 ? new LabelListHolder[i] : new ShareListHolder[i];
    }
}
