/*
 * Rebuilds parcelable value objects from a Parcel, choosing the class by the integer given at
 * construction; each class's CREATOR holds one instance with its own number. createFromParcel gets
 * the end of the framed object, then loops reading an int header, dispatching on the field id
 * taken from it to the matching ParcelWriter reader and skipping unknown ids. Once the loop
 * reaches that end it calls ensureAtEnd and passes the collected values to the target constructor.
 * newArray maps the same numbers to typed arrays, and any number outside 0 to 19 falls to Code in
 * both methods.
 */
package unnamed;

import android.accounts.Account;
import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Selects the target class and is fixed for the life of the creator. For example
     * CardImage.CREATOR passes 5, so every parcel it reads goes through the CardImage branch.
     */
    private final int type;

    public ParcelCreator(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Locals declared before the switch are shared by several cases. Each call runs exactly
        // one case, so values never carry over between types. A field missing from the parcel
        // leaves its local at 0 or null in the built object.
        int kind = this.type;
        int intValue = 0;
        String[] strings = null;
        Account account = null;
        byte[] bytes = null;
        IntFlagPair flagPair = null;
        int[] ints = null;
        ByteArrayHolder holder = null;
        String string = null;
        ResultCodeMessage resultMessage = null;
        Code code = null;
        // Each case mirrors a writeToParcel layout by field id. Adding a field to a class means
        // adding the same id both there and here, or the value is skipped on read without error.
        switch(kind) {
        case 0: {
            // The loop below reads headers only until the data position reaches this end, so bytes
            // after this object are left for whatever reads next.
            int end = ParcelWriter.readObjectEnd(parcel);
            IntAmount amount = null;
            String text1 = null;
            String text2 = null;
            String text3 = null;
            Bitmap bitmap1 = null;
            String text4 = null;
            PendingIntent intent = null;
            String text5 = null;
            Bitmap bitmap2 = null;

            // This value is passed as the last constructor argument when field 10 never appears;
            // reading field 10 replaces it.
            int number = 14343392;
            while (parcel.dataPosition() < end) {
                // The header int carries the field id, extracted by fieldId, and is handed to each
                // reader along with the parcel.
                int header = parcel.readInt();
                switch(ParcelWriter.fieldId(header)) {
                case 1:
                    // IntAmount.CREATOR is a ParcelCreator of type 3, so decoding this nested
                    // object runs the case 3 branch on the same parcel.
                    amount = (IntAmount)ParcelWriter.readParcelable(parcel, header, IntAmount.CREATOR);
                    break;
                case 2:
                    text1 = ParcelWriter.readString(parcel, header);
                    break;
                case 3:
                    text2 = ParcelWriter.readString(parcel, header);
                    break;
                case 4:
                    text3 = ParcelWriter.readString(parcel, header);
                    break;
                case 5:
                    bitmap1 = (Bitmap)ParcelWriter.readParcelable(parcel, header, Bitmap.CREATOR);
                    break;
                case 6:
                    text4 = ParcelWriter.readString(parcel, header);
                    break;
                case 7:
                    intent = (PendingIntent)ParcelWriter.readParcelable(parcel, header, PendingIntent.CREATOR);
                    break;
                case 8:
                    text5 = ParcelWriter.readString(parcel, header);
                    break;
                case 9:
                    bitmap2 = (Bitmap)ParcelWriter.readParcelable(parcel, header, Bitmap.CREATOR);
                    break;
                case 10:
                    number = ParcelWriter.readInt(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped rather than rejected, so a parcel carrying extra
                    // fields still decodes. If an id appears twice, the later value overwrites the
                    // earlier one; the same holds in every case below.
                    ParcelWriter.skipField(parcel, header);
                    break;
                }
            }

            ParcelWriter.ensureAtEnd(parcel, end);
            return new NotificationData(amount, text1, text2, text3, bitmap1, text4, intent, text5, bitmap2, number);
        }
        case 1: {
            int end = ParcelWriter.readObjectEnd(parcel);
            boolean flag = false;
            int number = 0;
            IntAmount[] amounts = null;
            String[] strings1 = null;
            String[] strings2 = null;
            String[] strings3 = null;
            String[] strings4 = null;
            String[] strings5 = null;
            IntValue value = null;

            // Same header loop as case 0. flag and number stay false and 0 when fields 7 and 8 are
            // absent, and every array or object stays null when its field is absent.
            while(parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch(ParcelWriter.fieldId(header)) {
                case 1:
                    // IntAmount.CREATOR has type 3, so this array is typed as IntAmount[] through
                    // that creator's newArray.
                    amounts = (IntAmount[])ParcelWriter.readTypedArray(parcel, header, IntAmount.CREATOR);
                    break;
                case 2:
                    // Fields 2 to 6 are five separate string arrays, passed to the constructor in
                    // the same order as their ids.
                    strings1 = ParcelWriter.readStringArray(parcel, header);
                    break;
                case 3:
                    strings2 = ParcelWriter.readStringArray(parcel, header);
                    break;
                case 4:
                    strings3 = ParcelWriter.readStringArray(parcel, header);
                    break;
                case 5:
                    strings4 = ParcelWriter.readStringArray(parcel, header);
                    break;
                case 6:
                    strings5 = ParcelWriter.readStringArray(parcel, header);
                    break;
                case 7:
                    flag = ParcelWriter.readBoolean(parcel, header);
                    break;
                case 8:
                    number = ParcelWriter.readInt(parcel, header);
                    break;
                case 9:
                    // IntValue.CREATOR has type 2, so this nested object is decoded by case 2.
                    value = (IntValue)ParcelWriter.readParcelable(parcel, header, IntValue.CREATOR);
                    break;
                default:
                    ParcelWriter.skipField(parcel, header);
                }
            }

            ParcelWriter.ensureAtEnd(parcel, end);
            return new ArrayBundle(
                amounts, strings1, strings2, strings3, strings4, strings5, flag, number, value
            );
        }
        // Cases 2 and 3 read the same layout, a single int in field 1, and differ only in the
        // class built: IntValue here, IntAmount in case 3. The shared intValue stays 0 when field
        // 1 is missing.
        case 2: {
            int end = ParcelWriter.readObjectEnd(parcel);

            while(parcel.dataPosition() < end) {
                int header = parcel.readInt();
                if (ParcelWriter.fieldId(header) == 1) {
                    intValue = ParcelWriter.readInt(parcel, header);
                } else {
                    ParcelWriter.skipField(parcel, header);
                }
            }

            ParcelWriter.ensureAtEnd(parcel, end);
            return new IntValue(intValue);
        }
        // Same single-int layout as case 2. IntAmount.CREATOR passes 3, so IntAmount parcels come
        // through here.
        case 3: {
            int end = ParcelWriter.readObjectEnd(parcel);

            while(parcel.dataPosition() < end) {
                int header = parcel.readInt();
                if (ParcelWriter.fieldId(header) == 1) {
                    intValue = ParcelWriter.readInt(parcel, header);
                } else {
                    ParcelWriter.skipField(parcel, header);
                }
            }

            ParcelWriter.ensureAtEnd(parcel, end);
            return new IntAmount(intValue);
        }
        // Reads the five fields LabeledPayload.writeToParcel writes, with the same ids 1 to 5.
        // enabled and count default to false and 0, and the strings and array default to null.
        case 4: {
            int end = ParcelWriter.readObjectEnd(parcel);
            boolean enabled = false;
            int count = 0;
            String title = null;
            String subtitle = null;
            byte[] payload = null;

            while(parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch(ParcelWriter.fieldId(header)) {
                case 1:
                    title = ParcelWriter.readString(parcel, header);
                    break;
                case 2:
                    subtitle = ParcelWriter.readString(parcel, header);
                    break;
                case 3:
                    enabled = ParcelWriter.readBoolean(parcel, header);
                    break;
                case 4:
                    payload = ParcelWriter.readByteArray(parcel, header);
                    break;
                case 5:
                    count = ParcelWriter.readInt(parcel, header);
                    break;
                default:
                    ParcelWriter.skipField(parcel, header);
                }
            }

            ParcelWriter.ensureAtEnd(parcel, end);
            return new LabeledPayload(title, subtitle, enabled, payload, count);
        }
        // Reads the card from field 1 into the shared resultMessage and the image from field 2,
        // matching CardImage.writeToParcel. Either may stay null if its field is absent.
        case 5: {
            int end = ParcelWriter.readObjectEnd(parcel);
            Bitmap image = null;

            while(parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch(ParcelWriter.fieldId(header)) {
                case 1:
                    resultMessage = (ResultCodeMessage)ParcelWriter.readParcelable(parcel, header, ResultCodeMessage.CREATOR);
                    break;
                case 2:
                    image = (Bitmap)ParcelWriter.readParcelable(parcel, header, Bitmap.CREATOR);
                    break;
                default:
                    ParcelWriter.skipField(parcel, header);
                }
            }

            ParcelWriter.ensureAtEnd(parcel, end);
            return new CardImage(resultMessage, image);
        }
        // An int in field 1 and a string in field 2, both held in the shared locals.
        case 6: {
            int end = ParcelWriter.readObjectEnd(parcel);

            while(parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch(ParcelWriter.fieldId(header)) {
                case 1:
                    intValue = ParcelWriter.readInt(parcel, header);
                    break;
                case 2:
                    string = ParcelWriter.readString(parcel, header);
                    break;
                default:
                    ParcelWriter.skipField(parcel, header);
                }
            }

            ParcelWriter.ensureAtEnd(parcel, end);
            return new ResultCodeMessage(intValue, string);
        }
        // Nine fields with ids 1 to 9. Both ints default to 0 and every object defaults to null.
        case 7: {
            int end = ParcelWriter.readObjectEnd(parcel);
            int number1 = 0;
            int number2 = 0;
            String text1 = null;
            Bitmap bitmap1 = null;
            String text2 = null;
            String text3 = null;
            Bitmap bitmap2 = null;
            PendingIntent intent = null;
            String text4 = null;

            while(parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch(ParcelWriter.fieldId(header)) {
                case 1:
                    number1 = ParcelWriter.readInt(parcel, header);
                    break;
                case 2:
                    text1 = ParcelWriter.readString(parcel, header);
                    break;
                case 3:
                    bitmap1 = (Bitmap)ParcelWriter.readParcelable(parcel, header, Bitmap.CREATOR);
                    break;
                case 4:
                    text2 = ParcelWriter.readString(parcel, header);
                    break;
                case 5:
                    text3 = ParcelWriter.readString(parcel, header);
                    break;
                case 6:
                    bitmap2 = (Bitmap)ParcelWriter.readParcelable(parcel, header, Bitmap.CREATOR);
                    break;
                case 7:
                    intent = (PendingIntent)ParcelWriter.readParcelable(parcel, header, PendingIntent.CREATOR);
                    break;
                case 8:
                    text4 = ParcelWriter.readString(parcel, header);
                    break;
                case 9:
                    number2 = ParcelWriter.readInt(parcel, header);
                    break;
                default:
                    ParcelWriter.skipField(parcel, header);
                }
            }

            ParcelWriter.ensureAtEnd(parcel, end);
            // Constructor order differs from field id order here: text4 from field 8 comes before
            // bitmap2 from field 6 and intent from field 7, and number2 from field 9 comes last.
            // Check this mapping whenever either side changes.
            return new NotificationInfo(number1, text1, bitmap1, text2, text3, text4, bitmap2, intent, number2);
        }
        // A single nested ByteArrayHolder in field 1, decoded through its CREATOR. The wrapper
        // receives null if the field is absent.
        case 8: {
            int end = ParcelWriter.readObjectEnd(parcel);

            while(parcel.dataPosition() < end) {
                int header = parcel.readInt();
                if (ParcelWriter.fieldId(header) == 1) {
                    holder = (ByteArrayHolder)ParcelWriter.readParcelable(parcel, header, ByteArrayHolder.CREATOR);
                } else {
                    ParcelWriter.skipField(parcel, header);
                }
            }

            ParcelWriter.ensureAtEnd(parcel, end);
            return new ByteArrayWrapper(holder);
        }
        // A single int array in field 1; IntArrayHolder receives null if the field is absent.
        case 9: {
            int end = ParcelWriter.readObjectEnd(parcel);

            while(parcel.dataPosition() < end) {
                int header = parcel.readInt();
                if (ParcelWriter.fieldId(header) == 1) {
                    ints = ParcelWriter.readIntArray(parcel, header);
                } else {
                    ParcelWriter.skipField(parcel, header);
                }
            }

            ParcelWriter.ensureAtEnd(parcel, end);
            return new IntArrayHolder(ints);
        }
        // An int in field 1 and a nested IntFlagPair in field 2, each kept at its default of 0 or
        // null when missing.
        case 10: {
            int end = ParcelWriter.readObjectEnd(parcel);

            while(parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch(ParcelWriter.fieldId(header)) {
                case 1:
                    intValue = ParcelWriter.readInt(parcel, header);
                    break;
                case 2:
                    flagPair = (IntFlagPair)ParcelWriter.readParcelable(parcel, header, IntFlagPair.CREATOR);
                    break;
                default:
                    ParcelWriter.skipField(parcel, header);
                }
            }

            ParcelWriter.ensureAtEnd(parcel, end);
            return new IdWithInfo(intValue, flagPair);
        }
        // A single byte array in field 1; ByteArrayHolder receives null if the field is absent.
        case 11: {
            int end = ParcelWriter.readObjectEnd(parcel);

            while(parcel.dataPosition() < end) {
                int header = parcel.readInt();
                if (ParcelWriter.fieldId(header) == 1) {
                    bytes = ParcelWriter.readByteArray(parcel, header);
                } else {
                    ParcelWriter.skipField(parcel, header);
                }
            }

            ParcelWriter.ensureAtEnd(parcel, end);
            return new ByteArrayHolder(bytes);
        }
        // A single nested Code in field 1, decoded through Code.CREATOR; CodeHolder receives null
        // if the field is absent.
        case 12: {
            int end = ParcelWriter.readObjectEnd(parcel);

            while(parcel.dataPosition() < end) {
                int header = parcel.readInt();
                if (ParcelWriter.fieldId(header) == 1) {
                    code = (Code)ParcelWriter.readParcelable(parcel, header, Code.CREATOR);
                } else {
                    ParcelWriter.skipField(parcel, header);
                }
            }

            ParcelWriter.ensureAtEnd(parcel, end);
            return new CodeHolder(code);
        }
        // The account goes into the shared local, the headers are a typed array from field 2, and
        // a nested Code comes from field 3. Any of the three may stay null.
        case 13: {
            int end = ParcelWriter.readObjectEnd(parcel);
            HeaderInfo[] headers = null;
            Code accountCode = null;

            while(parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch(ParcelWriter.fieldId(header)) {
                case 1:
                    account = (Account)ParcelWriter.readParcelable(parcel, header, Account.CREATOR);
                    break;
                case 2:
                    headers = (HeaderInfo[])ParcelWriter.readTypedArray(parcel, header, HeaderInfo.CREATOR);
                    break;
                case 3:
                    accountCode = (Code)ParcelWriter.readParcelable(parcel, header, Code.CREATOR);
                    break;
                default:
                    ParcelWriter.skipField(parcel, header);
                }
            }

            ParcelWriter.ensureAtEnd(parcel, end);
            return new AccountWithItems(account, headers, accountCode);
        }
        // Same single-int layout as cases 2 and 3, producing IntHolder.
        case 14: {
            int end = ParcelWriter.readObjectEnd(parcel);

            while(parcel.dataPosition() < end) {
                int header = parcel.readInt();
                if (ParcelWriter.fieldId(header) == 1) {
                    intValue = ParcelWriter.readInt(parcel, header);
                } else {
                    ParcelWriter.skipField(parcel, header);
                }
            }

            ParcelWriter.ensureAtEnd(parcel, end);
            return new IntHolder(intValue);
        }
        // A single string array in field 1, held in the shared strings local; StringList receives
        // null if the field is absent.
        case 15: {
            int end = ParcelWriter.readObjectEnd(parcel);

            while(parcel.dataPosition() < end) {
                int header = parcel.readInt();
                if (ParcelWriter.fieldId(header) == 1) {
                    strings = ParcelWriter.readStringArray(parcel, header);
                } else {
                    ParcelWriter.skipField(parcel, header);
                }
            }

            ParcelWriter.ensureAtEnd(parcel, end);
            return new StringList(strings);
        }
        // The only branch that reads a long, from field 2, defaulting to 0L. Three ByteArrayHolder
        // fields with ids 1, 5 and 8 are read separately and passed in that relative order.
        case 16: {
            int end = ParcelWriter.readObjectEnd(parcel);
            ByteArrayHolder holder1 = null;
            long longValue = 0L;
            boolean flag = false;
            int number = 0;
            ByteArrayHolder holder2 = null;
            String text = null;
            byte[] data = null;
            ByteArrayHolder holder3 = null;

            while(parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch(ParcelWriter.fieldId(header)) {
                case 1:
                    holder1 = (ByteArrayHolder)ParcelWriter.readParcelable(parcel, header, ByteArrayHolder.CREATOR);
                    break;
                case 2:
                    longValue = ParcelWriter.readLong(parcel, header);
                    break;
                case 3:
                    flag = ParcelWriter.readBoolean(parcel, header);
                    break;
                case 4:
                    number = ParcelWriter.readInt(parcel, header);
                    break;
                case 5:
                    holder2 = (ByteArrayHolder)ParcelWriter.readParcelable(parcel, header, ByteArrayHolder.CREATOR);
                    break;
                case 6:
                    text = ParcelWriter.readString(parcel, header);
                    break;
                case 7:
                    data = ParcelWriter.readByteArray(parcel, header);
                    break;
                case 8:
                    holder3 = (ByteArrayHolder)ParcelWriter.readParcelable(parcel, header, ByteArrayHolder.CREATOR);
                    break;
                default:
                    ParcelWriter.skipField(parcel, header);
                }
            }

            ParcelWriter.ensureAtEnd(parcel, end);
            return new RecordPayload(
                holder1, longValue, flag, number, holder2, text, data, holder3
            );
        }
        case 17: {
            int end = ParcelWriter.readObjectEnd(parcel);
            int number = 0;
            Code recordCode = null;
            HeaderInfo headerInfo = null;
            String text = null;
            byte[] data = null;

            while(parcel.dataPosition() < end) {
                int header = parcel.readInt();
                int id = ParcelWriter.fieldId(header);
                // The nested ifs test ids 1, 3, 5, 6 and 7 in turn. Ids 2, 4 and anything else
                // reach skipField, so they are skipped like unknown ids.
                if (id != 1) {
                    if (id != 3) {
                        if (id != 5) {
                            if (id != 6) {
                                if (id != 7) {
                                    ParcelWriter.skipField(parcel, header);
                                } else {
                                    number = ParcelWriter.readInt(parcel, header);
                                }
                            } else {
                                data = ParcelWriter.readByteArray(parcel, header);
                            }
                        } else {
                            text = ParcelWriter.readString(parcel, header);
                        }
                    } else {
                        headerInfo = (HeaderInfo)ParcelWriter.readParcelable(parcel, header, HeaderInfo.CREATOR);
                    }
                } else {
                    recordCode = (Code)ParcelWriter.readParcelable(parcel, header, Code.CREATOR);
                }
            }

            ParcelWriter.ensureAtEnd(parcel, end);
            // Arguments follow rising field id order 1, 3, 5, 6, 7.
            return new ChunkRecord(recordCode, headerInfo, text, data, number);
        }
        case 18: {
            int end = ParcelWriter.readObjectEnd(parcel);
            Code recordCode = null;
            String tag = null;
            HeaderInfo headerInfo = null;

            while(parcel.dataPosition() < end) {
                int header = parcel.readInt();
                int id = ParcelWriter.fieldId(header);
                // Accepts ids 1, 2 and 3, in the same nested-if style as case 17; other ids are
                // skipped.
                if (id != 1) {
                    if (id != 2) {
                        if (id != 3) {
                            ParcelWriter.skipField(parcel, header);
                        } else {
                            headerInfo = (HeaderInfo)ParcelWriter.readParcelable(parcel, header, HeaderInfo.CREATOR);
                        }
                    } else {
                        tag = ParcelWriter.readString(parcel, header);
                    }
                } else {
                    recordCode = (Code)ParcelWriter.readParcelable(parcel, header, Code.CREATOR);
                }
            }

            ParcelWriter.ensureAtEnd(parcel, end);
            return new TaggedRecord(recordCode, tag, headerInfo);
        }
        case 19: {
            int end = ParcelWriter.readObjectEnd(parcel);
            Code refCode = null;
            String name = null;

            while(parcel.dataPosition() < end) {
                int header = parcel.readInt();
                int id = ParcelWriter.fieldId(header);
                // Accepts only ids 1 and 2; anything else is skipped.
                if (id != 1) {
                    if (id != 2) {
                        ParcelWriter.skipField(parcel, header);
                    } else {
                        name = ParcelWriter.readString(parcel, header);
                    }
                } else {
                    refCode = (Code)ParcelWriter.readParcelable(parcel, header, Code.CREATOR);
                }
            }

            ParcelWriter.ensureAtEnd(parcel, end);
            return new NamedRef(refCode, name);
        }
        // Handles any type other than 0 to 19, including negatives, by building a Code from a
        // single int in field 1. newArray's default case likewise returns Code[].
        default: {
            int end = ParcelWriter.readObjectEnd(parcel);

            while(parcel.dataPosition() < end) {
                int header = parcel.readInt();
                if (ParcelWriter.fieldId(header) == 1) {
                    intValue = ParcelWriter.readInt(parcel, header);
                } else {
                    ParcelWriter.skipField(parcel, header);
                }
            }

            ParcelWriter.ensureAtEnd(parcel, end);
            return new Code(intValue);
        }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an array of the class createFromParcel builds for the same type, so a new type
        // needs a case in both switches. For example, type 5 gives CardImage[size], and an
        // unlisted type gives Code[size].
        switch (this.type) {
            default:
                return new Code[size];
            case 0:
                return new NotificationData[size];
            case 1:
                return new ArrayBundle[size];
            case 2:
                return new IntValue[size];
            case 3:
                return new IntAmount[size];
            case 4:
                return new LabeledPayload[size];
            case 5:
                return new CardImage[size];
            case 6:
                return new ResultCodeMessage[size];
            case 7:
                return new NotificationInfo[size];
            case 8:
                return new ByteArrayWrapper[size];
            case 9:
                return new IntArrayHolder[size];
            case 10:
                return new IdWithInfo[size];
            case 11:
                return new ByteArrayHolder[size];
            case 12:
                return new CodeHolder[size];
            case 13:
                return new AccountWithItems[size];
            case 14:
                return new IntHolder[size];
            case 15:
                return new StringList[size];
            case 16:
                return new RecordPayload[size];
            case 17:
                return new ChunkRecord[size];
            case 18:
                return new TaggedRecord[size];
            case 19:
                return new NamedRef[size];
        }
    }
}
