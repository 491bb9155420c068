/*
 * Reads phone and email rows from the contacts provider's data table, groups them by contact id
 * into PopulousPerson objects and sorts them by name. matches and hasId then test those objects
 * against a typed query or a lookup id. readAll is the source of people, and the other two methods
 * are filters over them.
 */
package unnamed;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.telephony.PhoneNumberUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The device's contacts as Populous people: each contact with its name, phone numbers (with their
 * labels), email addresses and photo, read from the contacts provider. Without the contacts
 * permission there are none.
 */
public final class PopulousContacts {
    /**
     * Column order here fixes the cursor indexes used below: 0 contact id, 1 MIME type, 2 display
     * name, 3 DATA1 value, 4 DATA2 type, 5 DATA3 label, 6 photo URI.
     */
    private static final String[] PROJECTION = {
        ContactsContract.Data.CONTACT_ID,
        ContactsContract.Data.MIMETYPE,
        ContactsContract.Data.DISPLAY_NAME_PRIMARY,
        ContactsContract.Data.DATA1,
        ContactsContract.Data.DATA2,
        ContactsContract.Data.DATA3,
        ContactsContract.Data.PHOTO_URI,
    };

    private PopulousContacts() {}

    /** All device contacts that have a phone number or an email address, sorted A to Z by name. */
    public static List<PopulousPerson> readAll(Context context) {
        // Without the read-contacts permission the provider would throw a SecurityException, so an
        // empty list is returned instead.
        if (context.checkSelfPermission(Manifest.permission.READ_CONTACTS)
                != PackageManager.PERMISSION_GRANTED) {
            return new ArrayList<>();
        }
        ContentResolver resolver = context.getContentResolver();
        // LinkedHashMap keeps one person per contact id across that contact's many data rows, in
        // the order contacts first appear.
        Map<Long, PopulousPerson> people = new LinkedHashMap<>();
        Cursor cursor = resolver.query(ContactsContract.Data.CONTENT_URI, PROJECTION,
                ContactsContract.Data.MIMETYPE + " IN (?, ?)",
                new String[] {Phone.CONTENT_ITEM_TYPE, Email.CONTENT_ITEM_TYPE}, null);
        // ContentResolver.query may return null, for example when the provider is unavailable;
        // that case is treated as no contacts.
        if (cursor == null) {
            return new ArrayList<>();
        }
        try {
            while (cursor.moveToNext()) {
                long contactId = cursor.getLong(0);
                PopulousPerson person = people.get(contactId);
                // Name and photo come from the first row seen for a contact; later rows of the
                // same contact only add phones or emails.
                if (person == null) {
                    person = new PopulousPerson();
                    String name = cursor.getString(2);
                    if (name != null && !name.isEmpty()) {
                        person.names.add(nameOf(name));
                    }
                    String photo = cursor.getString(6);
                    if (photo != null) {
                        person.photos.add(new PhotoValue(photo));
                    }
                    people.put(contactId, person);
                }
                String value = cursor.getString(3);
                // A row whose value is null or empty adds no phone or email.
                if (value == null || value.isEmpty()) {
                    continue;
                }
                if (Phone.CONTENT_ITEM_TYPE.equals(cursor.getString(1))) {
                    // DATA2 holds the phone type, and a missing type falls back to TYPE_OTHER.
                    // getTypeLabel uses the DATA3 custom label when the type is TYPE_CUSTOM, and
                    // otherwise the localized name of the type.
                    int type = cursor.isNull(4) ? Phone.TYPE_OTHER : cursor.getInt(4);
                    CharSequence label = Phone.getTypeLabel(context.getResources(), type, cursor.getString(5));
                    person.phones.add(new PhoneValue(value, label));
                } else {
                    person.emails.add(new EmailValue(value));
                }
            }
        } finally {
            // Closing in finally releases the cursor even when reading a row throws.
            cursor.close();
        }
        List<PopulousPerson> result = new ArrayList<>(people.values());
        // The comparison ignores case, so "alice" and "Bob" sort as alice, Bob. People without a
        // name have an empty display name and sort first.
        Collections.sort(result, (a, b) -> a.displayName().compareToIgnoreCase(b.displayName()));
        return result;
    }

    /** Whether the person matches a typed query: a name word, an email or the digits of a number start with it. */
    public static boolean matches(PopulousPerson person, String query) {
        // The query is trimmed and lower-cased with Locale.ROOT, so " JO " becomes "jo"; a null or
        // blank query matches everyone.
        String text = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        if (text.isEmpty()) {
            return true;
        }
        String name = person.displayName().toLowerCase(Locale.ROOT);
        if (name.startsWith(text)) {
            return true;
        }
        // Each whitespace-separated word is also tried, so "jo" matches "Mary Jones" through its
        // second word.
        for (String word : name.split("\\s+")) {
            if (word.startsWith(text)) {
                return true;
            }
        }
        for (Object email : person.emails) {
            // Email addresses match only by prefix, compared in lower case.
            if (((EmailValue) email).address.toString().toLowerCase(Locale.ROOT).startsWith(text)) {
                return true;
            }
        }
        // Only queries made of digits, plus signs, parentheses, spaces and hyphens are tried as
        // numbers. normalizeNumber drops the formatting, so "(555) 12" becomes "55512". That is
        // found inside a stored "+1 555-123-4567", which normalizes to "+15551234567".
        if (text.matches("[+0-9()\\s-]+")) {
            String digits = PhoneNumberUtils.normalizeNumber(text);
            for (Object phone : person.phones) {
                String number = PhoneNumberUtils.normalizeNumber(((PhoneValue) phone).number.toString());
                if (number.contains(digits)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether the person has this id: an email address, a phone number (compared as numbers), or a profile id. */
    public static boolean hasId(PopulousPerson person, PersonLookupId id) {
        // Email ids compare ignoring case. Phone ids use PhoneNumberUtils.compare, so differently
        // formatted forms of one number are equal. Every other id type is compared with the
        // profile id, and a null profile id never equals it.
        switch (id.type) {
            case EMAIL:
            case IN_APP_EMAIL:
                for (Object email : person.emails) {
                    if (((EmailValue) email).address.toString().equalsIgnoreCase(id.id)) {
                        return true;
                    }
                }
                return false;
            case PHONE_NUMBER:
            case IN_APP_PHONE:
                for (Object phone : person.phones) {
                    if (PhoneNumberUtils.compare(((PhoneValue) phone).number.toString(), id.id)) {
                        return true;
                    }
                }
                return false;
            default:
                return id.id.equals(person.profileId);
        }
    }

    private static ContactName nameOf(String displayName) {
        // When the builder's instance is not mutable it is copied on write first, so the fields
        // below are never set on that immutable instance.
        ProtoBuilder builder = ContactName.DEFAULT_INSTANCE.newBuilder();
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        ContactName name = (ContactName) builder.instance;
        // Bit 1 of bitField is set in the same step as displayName.
        name.bitField |= 1;
        name.displayName = displayName;
        return (ContactName) builder.build();
    }
}
