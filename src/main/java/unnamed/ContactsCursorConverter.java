/*
 * Converts a contacts cursor into an immutable list of ResultRow messages, one per row, reading
 * display_name, photo_thumb_uri and data1 from each row. Each row becomes a local ContactInfo with
 * an optional name and photo, placed in a ContactData that carries data1 as its value, inside a
 * ContactEntry. A null cursor produces an empty list.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;

public final class ContactsCursorConverter implements RowConverter {
    @Override
    public final Object convert(QuerySource contentResolver, Object cursorObject) {
        Cursor cursor = (Cursor)cursorObject;
        ImmutableListBuilder rowsBuilder = new ImmutableListBuilder();
        if (cursor != null) {
            while (cursor.moveToNext()) {
                ContentValues values = new ContentValues();
                // Copying the row into ContentValues lets each column be read by name as a string.
                DatabaseUtils.cursorRowToContentValues(cursor, values);
                String displayName = values.getAsString("display_name");
                String photoUri = values.getAsString("photo_thumb_uri");
                // Unlike name and photo, the phone value is stored for every row, after passing
                // through StringUtils.nullToEmpty.
                String phone = StringUtils.nullToEmpty(values.getAsString("data1"));

                ProtoBuilder contactBuilder = ContactInfo.DEFAULT_INSTANCE.newBuilder();
                // Each builder is checked with isMutable and copied on write before its instance
                // changes, and each field write sets its own bit in bitField next to the value;
                // bit 8 here goes with isLocal.
                if (!contactBuilder.instance.isMutable()) contactBuilder.copyOnWrite();
                ContactInfo contactProto = (ContactInfo) contactBuilder.instance;
                contactProto.bitField |= 8;
                contactProto.isLocal = true;
                
                // Name and photo are added only for non-empty strings, so a row lacking them
                // yields a contact with neither field and with bits 2 and 1 unset.
                if (!StringUtils.isNullOrEmpty(displayName)) {
                    ProtoBuilder nameBuilder = ContactName.DEFAULT_INSTANCE.newBuilder();
                    if (!nameBuilder.instance.isMutable()) nameBuilder.copyOnWrite();
                    ContactName nameProto = (ContactName) nameBuilder.instance;
                    // Calling getClass() throws NullPointerException on null, so it serves as the
                    // null check before the assignment.
                    displayName.getClass();
                    nameProto.bitField |= 1;
                    nameProto.displayName = displayName;
                    if (!contactBuilder.instance.isMutable()) contactBuilder.copyOnWrite();
                    ContactInfo contact = (ContactInfo) contactBuilder.instance;
                    ContactName name = (ContactName) nameBuilder.build();
                    name.getClass();
                    contact.name = name;
                    contact.bitField |= 2;
                }
                
                if (!StringUtils.isNullOrEmpty(photoUri)) {
                    ProtoBuilder photoBuilder = ContactPhoto.DEFAULT_INSTANCE.newBuilder();
                    if (!photoBuilder.instance.isMutable()) photoBuilder.copyOnWrite();
                    ProtoMessage2 msg = photoBuilder.instance;
                    ContactPhoto photoProto = (ContactPhoto) msg;
                    // The photo gets source 3 and the thumbnail URI as url, and is then attached
                    // to the contact under bit 1.
                    photoProto.source = 3;
                    photoProto.bitField |= 2;
                    if (!msg.isMutable()) photoBuilder.copyOnWrite();
                    ContactPhoto photo = (ContactPhoto) photoBuilder.instance;
                    photoUri.getClass();
                    photo.bitField |= 1;
                    photo.url = photoUri;
                    if (!contactBuilder.instance.isMutable()) contactBuilder.copyOnWrite();
                    ContactInfo contact = (ContactInfo) contactBuilder.instance;
                    ContactPhoto photoResult = (ContactPhoto) photoBuilder.build();
                    photoResult.getClass();
                    contact.photo = photoResult;
                    contact.bitField |= 1;
                }
                
                ProtoBuilder rowBuilder = ResultRow.DEFAULT_INSTANCE.newBuilder();
                ProtoBuilder extraInfoBuilder = ContactEntry.DEFAULT_INSTANCE.newBuilder();
                ProtoBuilder dataItemBuilder = ContactData.DEFAULT_INSTANCE.newBuilder();
                if (!dataItemBuilder.instance.isMutable()) dataItemBuilder.copyOnWrite();
                ContactData dataItem = (ContactData) dataItemBuilder.instance;
                ContactInfo contactResult = (ContactInfo) contactBuilder.build();
                contactResult.getClass();
                dataItem.contactInfo = contactResult;
                dataItem.bitField |= 1;
                if (!dataItemBuilder.instance.isMutable()) dataItemBuilder.copyOnWrite();
                ContactData item = (ContactData) dataItemBuilder.instance;
                item.bitField |= 8;
                // primary is written as false explicitly, with its presence bit 8.
                item.primary = false;
                
                ProtoBuilder phoneBuilder = ContactValue.DEFAULT_INSTANCE.newBuilder();
                if (!phoneBuilder.instance.isMutable()) phoneBuilder.copyOnWrite();
                ContactValue phone2 = (ContactValue) phoneBuilder.instance;
                phone2.bitField |= 1;
                phone2.value = phone;
                if (!dataItemBuilder.instance.isMutable()) dataItemBuilder.copyOnWrite();
                ContactData item2 = (ContactData) dataItemBuilder.instance;
                ContactValue phoneResult = (ContactValue) phoneBuilder.build();
                phoneResult.getClass();
                item2.data = phoneResult;
                // dataCase 2 records that data holds the ContactValue; valueCase 1 below does the
                // same for the row's entry.
                item2.dataCase = 2;
                
                // addItem receives the data builder itself, after all its fields have been set.
                extraInfoBuilder.addItem(dataItemBuilder);
                if (!rowBuilder.instance.isMutable()) rowBuilder.copyOnWrite();
                ResultRow rowItem = (ResultRow) rowBuilder.instance;
                ContactEntry extraInfo = (ContactEntry) extraInfoBuilder.build();
                extraInfo.getClass();
                rowItem.entry = extraInfo;
                rowItem.valueCase = 1;
                
                ResultRow row = (ResultRow) rowBuilder.build();
                rowsBuilder.add(row);
            }
        }
        return rowsBuilder.build();
    }
}
